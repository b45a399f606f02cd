// Stand-in for Firebase Storage's StorageReference: an object path of the stand-in FirebaseStorage.
package com.google.firebase.storage;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import java.io.File;

public class StorageReference {
  private final FirebaseStorage storage;
  private final String path;

  StorageReference(FirebaseStorage storage, String path) {
    this.storage = storage;
    this.path = path;
  }

  public StorageReference child(String pathString) {
    String child = pathString.replaceAll("^/+|/+$", "").replaceAll("/+", "/");
    return new StorageReference(storage, path.isEmpty() ? child : path + "/" + child);
  }

  public UploadTask putBytes(byte[] bytes) {
    try {
      storage.put(path, bytes);
      return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot()));
    } catch (Exception e) {
      return new UploadTask(Tasks.forException(e));
    }
  }

  /** A file:// Uri of the stored bytes, which image loaders can open. */
  public Task<Uri> getDownloadUrl() {
    File file = storage.get(path);
    return file != null ? Tasks.forResult(Uri.fromFile(file)) : Tasks.forException(notFound());
  }

  public Task<Void> delete() {
    return storage.delete(path) ? Tasks.forResult(null) : Tasks.forException(notFound());
  }

  /**
   * Real Storage reports this as a StorageException with ERROR_OBJECT_NOT_FOUND, not a plain
   * FirebaseException.
   */
  private FirebaseException notFound() {
    return new FirebaseException("Object does not exist at location: " + path);
  }
}
