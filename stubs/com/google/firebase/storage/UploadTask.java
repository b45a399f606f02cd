// Stand-in for Firebase Storage's UploadTask: an upload to the stand-in FirebaseStorage, finished when returned.
package com.google.firebase.storage;

import android.app.Activity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public class UploadTask extends Task<UploadTask.TaskSnapshot> {
  /**
   * It carries no transfer data, unlike the real snapshot, which reports bytes transferred, total
   * bytes and metadata.
   */
  public static class TaskSnapshot {
    TaskSnapshot() {}
  }

  private final Task<TaskSnapshot> task;

  UploadTask(Task<TaskSnapshot> task) {
    this.task = task;
  }

  @Override public boolean isComplete() { return task.isComplete(); }
  @Override public boolean isSuccessful() { return task.isSuccessful(); }
  /**
   * StorageReference always wraps an already settled task, so this stays false, while a real
   * UploadTask can be canceled mid-transfer.
   */
  @Override public boolean isCanceled() { return task.isCanceled(); }
  @Override public TaskSnapshot getResult() { return task.getResult(); }
  @Override public <X extends Throwable> TaskSnapshot getResult(Class<X> type) throws X { return task.getResult(type); }
  @Override public Exception getException() { return task.getException(); }

  @Override
  public Task<TaskSnapshot> addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> l) {
    task.addOnSuccessListener(l);
    return this;
  }

  @Override
  public Task<TaskSnapshot> addOnSuccessListener(Activity a, OnSuccessListener<? super TaskSnapshot> l) {
    task.addOnSuccessListener(a, l);
    return this;
  }

  @Override
  public Task<TaskSnapshot> addOnSuccessListener(Executor e, OnSuccessListener<? super TaskSnapshot> l) {
    task.addOnSuccessListener(e, l);
    return this;
  }

  @Override
  public Task<TaskSnapshot> addOnFailureListener(OnFailureListener l) {
    task.addOnFailureListener(l);
    return this;
  }

  @Override
  public Task<TaskSnapshot> addOnFailureListener(Activity a, OnFailureListener l) {
    task.addOnFailureListener(a, l);
    return this;
  }

  @Override
  public Task<TaskSnapshot> addOnFailureListener(Executor e, OnFailureListener l) {
    task.addOnFailureListener(e, l);
    return this;
  }

  @Override
  public Task<TaskSnapshot> addOnCompleteListener(OnCompleteListener<TaskSnapshot> l) {
    task.addOnCompleteListener(l);
    return this;
  }

  @Override
  public Task<TaskSnapshot> addOnCompleteListener(Executor e, OnCompleteListener<TaskSnapshot> l) {
    task.addOnCompleteListener(e, l);
    return this;
  }
}
