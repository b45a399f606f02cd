// Stand-in for Firebase Storage (FirebaseStorage): uploaded bytes are kept in files of a temporary folder for one run of the app.
package com.google.firebase.storage;

import android.app.ActivityThread;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class FirebaseStorage {
  private static FirebaseStorage instance;
  private static Object owner;

  final Map<String, File> files = new HashMap<>();
  private File folder;
  private int uploads;

  public static synchronized FirebaseStorage getInstance() {
    Object app = ActivityThread.currentApplication();
    // A new, empty store is made whenever the current Application object changes, so stored
    // objects do not outlive it, unlike the real bucket.
    if (instance == null || owner != app) {
      instance = new FirebaseStorage();
      owner = app;
    }
    return instance;
  }

  public StorageReference getReference() {
    return new StorageReference(this, "");
  }

  /** Each upload gets a new file, so a replaced object gets a new download URL (as a new token would). */
  synchronized void put(String path, byte[] bytes) throws IOException {
    if (folder == null) {
      folder = Files.createTempDirectory("firebase-storage").toFile();
      folder.deleteOnExit();
    }
    File file = new File(folder, ++uploads + "-" + path.substring(path.lastIndexOf('/') + 1));
    Files.write(file.toPath(), bytes);
    file.deleteOnExit();
    File old = files.put(path, file);
    if (old != null) old.delete();
  }

  synchronized File get(String path) {
    return files.get(path);
  }

  synchronized boolean delete(String path) {
    File file = files.remove(path);
    return file != null && file.delete();
  }
}
