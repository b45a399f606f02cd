"""Unpacks the AARs that Maven copied to target/aars, puts their classes on the class path (target/classes),
compiles the app's and the libraries' resources with Debian's aapt (R classes and resources.ap_) and writes
Robolectric's test_config.properties."""
import glob, os, re, subprocess, sys, zipfile

target = os.path.abspath(sys.argv[1])
root = os.path.abspath(sys.argv[2])
classes = os.path.join(target, "classes")
os.makedirs(classes, exist_ok=True)
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def unzip_jar(data_or_path):
    with zipfile.ZipFile(data_or_path) as jar:
        for name in jar.namelist():
            if (name.endswith(".class") and not name.startswith("META-INF/")) or name.endswith(".kotlin_module"):
                out = os.path.join(classes, name)
                os.makedirs(os.path.dirname(out), exist_ok=True)
                with open(out, "wb") as f:
                    f.write(jar.read(name))


def fix_values(text):
    text = re.sub(r'<id(\s+name="[^"]+")\s*/>', r'<item type="id"\1/>', text)
    text = re.sub(r'<id(\s+name="[^"]+")\s*>\s*</id>', r'<item type="id"\1/>', text)

    def styleable(m):
        seen, body = set(), m.group(2)

        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            if name.startswith("android:"):
                return re.sub(r'\s+format="[^"]*"', "", a.group(0))
            return a.group(0)
        body = re.sub(r'<attr\b[^>]*/>|<attr\b[^>]*[^/]>.*?</attr>', attr, body, flags=re.S)
        return m.group(1) + body + m.group(3)
    return re.sub(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', styleable, text, flags=re.S)


res_dirs, packages = [], []
for aar in sorted(glob.glob(os.path.join(target, "aars", "*.aar"))):
    out = aar[:-4]
    if not os.path.isdir(out):
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for values in glob.glob(os.path.join(out, "res", "values*", "*.xml")):
            text = open(values, encoding="utf-8").read()
            open(values, "w", encoding="utf-8").write(fix_values(text))
        for layout in glob.glob(os.path.join(out, "res", "layout*", "*.xml")):
            text = open(layout, encoding="utf-8").read()
            open(layout, "w", encoding="utf-8").write(text.replace('"@id/', '"@+id/'))
    for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
        if os.path.exists(jar):
            unzip_jar(jar)
    res = os.path.join(out, "res")
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))

gen = os.path.join(target, "generated-sources", "r")
os.makedirs(gen, exist_ok=True)
apk = os.path.join(target, "resources.ap_")
manifest = os.path.join(root, "src", "main", "AndroidManifest.xml")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
       "-S", os.path.join(root, "src", "main", "res")]
for res in res_dirs:
    cmd += ["-S", res]
assets = os.path.join(root, "src", "main", "assets")
if os.path.isdir(assets):
    cmd += ["-A", assets]
cmd += ["-J", gen, "-F", apk]
if packages:
    cmd += ["--extra-packages", ":".join(sorted(set(packages)))]
subprocess.run(cmd, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n"
            "android_custom_package=fr.ralbevia.quizfactory\n")
