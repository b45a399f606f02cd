/*
 * Lists three coin packs, each tied to a fixed product identifier string.
 */
package app.quiz.model;

public enum CoinPack {
    COINS_100("get_100_coins"),
    COINS_500("get_500_coins"),
    COINS_2000("get_2000_coins");

    public final String productId;

    CoinPack(String productId){
        this.productId = productId;
    }
}
