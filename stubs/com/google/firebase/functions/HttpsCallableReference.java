// Stand-in for Cloud Functions' HttpsCallableReference: duplicateGame and deleteScore do the server's work on the in-memory Firestore.
package com.google.firebase.functions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpsCallableReference {
  private final String name;

  HttpsCallableReference(String name) {
    this.name = name;
  }

  /**
   * Runs the callable in-process and returns an already finished task, where the real one sends an
   * HTTPS request. Failures arrive as a plain FirebaseException with the code only in its message,
   * not as FirebaseFunctionsException with a code.
   */
  public Task<HttpsCallableResult> call(Object data) {
    try {
      // Data that is not a Map makes this cast fail, and that failure is put into the returned
      // task rather than thrown.
      Map<?, ?> args = (Map<?, ?>) data;
      String gameId = (String) args.get("gameId");
      String userUid = (String) args.get("userUid");
      switch (name) {
        case "duplicateGame":
          return Tasks.forResult(new HttpsCallableResult(duplicateGame(gameId, userUid, (String) args.get("name"))));
        case "deleteScore":
          return Tasks.forResult(new HttpsCallableResult(deleteScore(gameId, userUid, (String) args.get("scoreId"))));
        default:
          throw new FirebaseException("NOT_FOUND: no callable " + name);
      }
    } catch (Exception e) {
      return Tasks.forException(e);
    }
  }

  /** Copies the game as a new DRAFT, version 1, named {@code name}, whose sole author is the user; returns the new id. */
  private static String duplicateGame(String gameId, String userUid, String name) throws FirebaseException {
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    DocumentSnapshot source = db.collection("qf_games").document(gameId).get().getResult();
    if (!source.exists()) source = db.collection("qf_releases").document(gameId).get().getResult();
    if (!source.exists()) throw new FirebaseException("NOT_FOUND: no game " + gameId);
    DocumentSnapshot user = db.collection("qf_users").document(userUid).get().getResult();
    Map<String, Object> author = new HashMap<>();
    author.put("uid", userUid);
    author.put("displayName", user.getString("displayName"));
    author.put("photoPath", user.getString("photoPath"));
    author.put("unread", 0L);
    String id = System.currentTimeMillis() + "_" + userUid;
    Map<String, Object> game = source.getData();
    if (game.containsKey("id")) game.put("id", id);
    game.put("title", name);
    game.put("authors", Collections.singletonMap(userUid, author));
    game.put("status", "DRAFT");
    game.put("version", 1L);
    db.collection("qf_games").document(id).set(game);
    return id;
  }

  /** Deletes the score (a missing one is refused) and takes its cost (the game's question count) from the user's coins; returns the score id. */
  private static String deleteScore(String gameId, String userUid, String scoreId) throws FirebaseException {
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    DocumentReference score = db.collection("qf_scores").document(scoreId);
    if (!score.get().getResult().exists()) throw new FirebaseException("NOT_FOUND: no score " + scoreId);
    DocumentReference user = db.collection("qf_users").document(userUid);
    Double coins = user.get().getResult().getDouble("coins");
    long cost = questionCount(db, gameId, score);
    if (coins == null || coins < cost) throw new FirebaseException("FAILED_PRECONDITION: not enough coins");
    score.delete();
    user.update("coins", coins.longValue() - cost);
    return scoreId;
  }

  private static long questionCount(FirebaseFirestore db, String gameId, DocumentReference score) {
    for (String collection : new String[] {"qf_releases", "qf_games"}) {
      Object questions = db.collection(collection).document(gameId).get().getResult().get("questions");
      if (questions instanceof Map) return ((Map<?, ?>) questions).size();
      if (questions instanceof List) return ((List<?>) questions).size();
    }
    Long n = score.get().getResult().getLong("game.questionsNb");
    return n == null ? 0 : n;
  }
}
