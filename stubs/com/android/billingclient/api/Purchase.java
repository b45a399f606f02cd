// Stand-in for Google Play Billing's Purchase (billing 5+ is not served).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0, PURCHASED = 1, PENDING = 2;
    }

    private final String originalJson;
    private final JSONObject json;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        // The signature argument is dropped, while the library keeps it and returns it from
        // getSignature.
        originalJson = jsonPurchaseInfo;
        json = new JSONObject(jsonPurchaseInfo);
    }

    public String getOriginalJson() { return originalJson; }

    public String getPurchaseToken() { return json.optString("token", json.optString("purchaseToken")); }

    public int getPurchaseState() { return json.optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED; }

    public List<String> getProducts() {
        List<String> ids = new ArrayList<>();
        JSONArray array = json.optJSONArray("productIds");
        if (array != null) for (int i = 0; i < array.length(); i++) ids.add(array.optString(i));
        else if (json.has("productId")) ids.add(json.optString("productId"));
        return ids;
    }
}
