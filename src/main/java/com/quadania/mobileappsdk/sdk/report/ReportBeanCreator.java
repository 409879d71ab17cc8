/*
 * Rebuilds ReportBean objects from a Parcel through their Parcel constructor and allocates typed
 * arrays for the Parcelable framework.
 */
package com.quadania.mobileappsdk.sdk.report;

import android.os.Parcel;
import android.os.Parcelable;

class ReportBeanCreator implements Parcelable.Creator<ReportBean> {


    @Override
    public ReportBean createFromParcel(Parcel source) {
        return new ReportBean(source);
    }

    @Override
    public ReportBean[] newArray(int size) {
        return new ReportBean[size];
    }
}
