/*
 * Holds the fields of one report as strings and moves them through an Android Parcel. Callers fill
 * an instance with the no-argument constructor and the setters. writeToParcel flattens all
 * fourteen strings, and the static CREATOR rebuilds a copy through the Parcel constructor. The
 * rule these members share is field order: the reading constructor must consume the strings in
 * exactly the sequence writeToParcel produces them.
 */
package com.quadania.mobileappsdk.sdk.report;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportBean implements Parcelable {


    /**
     * Restores an instance by reading the strings back in the order writeToParcel wrote them.
     * Adding, removing or reordering a read here without the matching write shifts every later
     * field into the wrong slot. The values read replace the field initializers, so a rebuilt
     * object can hold null where a fresh one holds an empty string.
     */
    public ReportBean(Parcel in) {
        zone_id = in.readString();
        zone_name = in.readString();
        role_id = in.readString();
        role_name = in.readString();
        feedaccount = in.readString();
        feedtype = in.readString();
        feedcontent = in.readString();
        feedScreenshot = in.readString();
        feedImgaeMax = in.readString();
        notify_type = in.readString();
        target_openid = in.readString();
        target_role_id = in.readString();
        target_role_name = in.readString();
        feedback_type = in.readString();
    }

    /**
     * Leaves every field at its initializer: empty strings, except notify_type, which starts as
     * "0".
     */
    public ReportBean() {

    }

    @Override
    public int describeContents() {
        // Zero tells the Parcelable framework that no file descriptors are written; only strings
        // are stored.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the wire format and must mirror the reads in the Parcel constructor
        // one for one. writeString accepts null, and a null comes back as null.
        dest.writeString(zone_id);
        dest.writeString(zone_name);
        dest.writeString(role_id);
        dest.writeString(role_name);
        dest.writeString(feedaccount);
        dest.writeString(feedtype);
        dest.writeString(feedcontent);
        dest.writeString(feedScreenshot);
        dest.writeString(feedImgaeMax);
        dest.writeString(notify_type);
        dest.writeString(target_openid);
        dest.writeString(target_role_id);
        dest.writeString(target_role_name);
        dest.writeString(feedback_type);
    }

    /**
     * Required by the Parcelable contract so instances can be recreated; the work is delegated to
     * ReportBeanCreator.
     */
    public static final Creator<ReportBean> CREATOR = new ReportBeanCreator();

    private String zone_id = "";
    private String zone_name = "";
    private String role_id = "";
    private String role_name = "";
    private String feedaccount = "";
    private String feedtype = "";
    private String feedcontent = "";
    private String feedScreenshot = "";
    private String feedImgaeMax = "";
    /**
     * The only non-empty default. It applies to objects built with the no-argument constructor,
     * not to ones read from a Parcel.
     */
    private String notify_type = "0";
    private String target_openid = "";
    private String target_role_id = "";
    private String target_role_name = "";
    private String feedback_type = "";

    /**
     * Getters and setters store and return values as given, with no checks, so null or empty
     * strings pass straight through to writeToParcel.
     */
    public String getZone_id() {
        return zone_id;
    }

    public void setZone_id(String zone_id) {
        this.zone_id = zone_id;
    }

    public String getZone_name() {
        return zone_name;
    }

    public void setZone_name(String zone_name) {
        this.zone_name = zone_name;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getRole_name() {
        return role_name;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public String getFeedaccount() {
        return feedaccount;
    }

    public void setFeedaccount(String feedaccount) {
        this.feedaccount = feedaccount;
    }

    public String getFeedtype() {
        return feedtype;
    }

    public void setFeedtype(String feedtype) {
        this.feedtype = feedtype;
    }

    public String getFeedcontent() {
        return feedcontent;
    }

    public void setFeedcontent(String feedcontent) {
        this.feedcontent = feedcontent;
    }

    public String getFeedScreenshot() {
        return feedScreenshot;
    }

    public void setFeedScreenshot(String feedScreenshot) {
        this.feedScreenshot = feedScreenshot;
    }

    public String getFeedImgaeMax() {
        return feedImgaeMax;
    }

    public void setFeedImgaeMax(String feedImgaeMax) {
        this.feedImgaeMax = feedImgaeMax;
    }

    public String getNotify_type() {
        return notify_type;
    }

    public void setNotify_type(String notify_type) {
        this.notify_type = notify_type;
    }

    public String getTarget_openid() {
        return target_openid;
    }

    public void setTarget_openid(String target_openid) {
        this.target_openid = target_openid;
    }

    public String getTarget_role_id() {
        return target_role_id;
    }

    public void setTarget_role_id(String target_role_id) {
        this.target_role_id = target_role_id;
    }

    public String getTarget_role_name() {
        return target_role_name;
    }

    public void setTarget_role_name(String target_role_name) {
        this.target_role_name = target_role_name;
    }

    public String getFeedback_type() {
        return feedback_type;
    }

    public void setFeedback_type(String feedback_type) {
        this.feedback_type = feedback_type;
    }
}
