package net.zallario;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import java.util.Map;

import org.junit.Test;

public class StorageRequestsTest {
    private static final Uri OBJECT = Uri.parse("gs://quiz.appspot.com/games/g1/cover.jpg");
    private static final String OBJECT_URL = "https://firebasestorage.googleapis.com/v0/b/quiz.appspot.com/o/games%2Fg1%2Fcover.jpg";
    private static final Uri UPLOAD = Uri.parse("https://firebasestorage.googleapis.com/v0/b/quiz.appspot.com/o?upload_id=u1");

    @Test
    public void requestsCarryTheirMethodAddressAndHeaders() {
        // The app is not read by these requests.
        GetRequest get = new GetRequest(OBJECT, null);
        assertEquals("GET", get.getAction());
        assertEquals(OBJECT_URL, get.getURL().toString());
        // A plain GET adds no headers of its own, so its map is empty.
        assertEquals(Map.of(), get.getCustomHeaders());

        DeleteRequest delete = new DeleteRequest(OBJECT, null);
        assertEquals("DELETE", delete.getAction());
        assertEquals(OBJECT_URL, delete.getURL().toString());

        QueryUploadRequest query = new QueryUploadRequest(OBJECT, null, UPLOAD);
        assertEquals("POST", query.getAction());
        // Upload requests target the session address they were given rather than the object URL;
        // the Map.of comparisons below ignore header order.
        assertEquals(UPLOAD, query.getURL());
        assertEquals(Map.of("X-Goog-Upload-Protocol", "resumable", "X-Goog-Upload-Command", "query"), query.getCustomHeaders());

        CancelUploadRequest cancel = new CancelUploadRequest(OBJECT, null, UPLOAD);
        assertEquals("POST", cancel.getAction());
        assertEquals(UPLOAD, cancel.getURL());
        assertEquals(Map.of("X-Goog-Upload-Protocol", "resumable", "X-Goog-Upload-Command", "cancel"), cancel.getCustomHeaders());
    }
}
