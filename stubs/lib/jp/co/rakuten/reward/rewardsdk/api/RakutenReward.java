// Stand-in for the Rakuten Reward SDK: there is no portal to open.
package jp.co.rakuten.reward.rewardsdk.api;

public class RakutenReward {
    private static final RakutenReward INSTANCE = new RakutenReward();

    public static RakutenReward getInstance() {
        return INSTANCE;
    }

    public void openPortal() {
    }
}
