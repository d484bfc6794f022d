/* Stand-in for the metaps offer wall SDK's offer: it holds its five values. */
package net.metaps.sdk;

public class Offer {
    private final String appId;
    private final String campaignId;
    private final String appName;
    private final int status;
    private final String errorCode;

    public Offer(String appId, String campaignId, String appName, int status, String errorCode) {
        this.appId = appId;
        this.campaignId = campaignId;
        this.appName = appName;
        this.status = status;
        this.errorCode = errorCode;
    }

    public String getAppId() {
        return appId;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getAppName() {
        return appName;
    }

    public int getStatus() {
        return status;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
