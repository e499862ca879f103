package app.ad.model;

/**
 * One event of an ad: its type and message, and setInfo adds which ad it came from.
 */
public class AdEvent {
    public String sid;
    public String agent;
    public String type;
    public String msg;
    public String adType;
    public int adId;

    public AdEvent(String sid, String agent, String type, String msg) {
        this.sid = sid;
        this.agent = agent;
        this.type = type;
        this.msg = msg;
    }

    public void setInfo(String sid, String agent, String adType, int adId) {
        this.sid = sid;
        this.agent = agent;
        this.adType = adType;
        this.adId = adId;
    }
}
