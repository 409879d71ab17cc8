/*
 * Checks two report-screen pieces under Robolectric. The first is that a ReportBean written to a
 * Parcel and read back through CREATOR keeps every String field in its own slot. The second is
 * that SpinnerBaseAdapter binds its choices into both the item layout and the drop-down layout,
 * and rebinds a view handed back to it.
 */
package com.quadania.mobileappsdk.sdk.report;

import android.app.Activity;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.quadania.mobileappsdk.common.ResourceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @Test
    public void parcelKeepsEachFieldInItsPlace() throws Exception {
        ReportBean bean = new ReportBean();
        // getDeclaredFields returns ReportBean's own fields, private ones included, but not
        // inherited ones, so only those are filled and compared.
        Field[] fields = ReportBean.class.getDeclaredFields();
        for (Field field : fields) {
            if (field.getType() == String.class) {
                field.setAccessible(true);
                // Each value is built from its own field's name, so a field named x holds
                // "x-value". If writeToParcel and createFromParcel disagree on order, two fields
                // swap values and the comparison below fails; equal values would hide that.
                field.set(bean, field.getName() + "-value");
            }
        }
        Parcel parcel = Parcel.obtain();
        bean.writeToParcel(parcel, 0);
        // Rewinding is required: after writing, the position sits at the end, and createFromParcel
        // would read nothing.
        parcel.setDataPosition(0);
        ReportBean copy = ReportBean.CREATOR.createFromParcel(parcel);
        int strings = 0;
        for (Field field : fields) {
            if (field.getType() == String.class) {
                assertEquals(field.getName() + "-value", field.get(copy));
                strings++;
            }
        }
        // Pins the number of String fields at 14, so adding or removing one fails the test until
        // it is updated.
        assertEquals(14, strings);
    }

    @Test
    public void spinnerShowsEachChoiceInBothItemLayouts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SpinnerBaseAdapter adapter = new SpinnerBaseAdapter(activity, new String[]{"外挂", "辱骂"});
        assertEquals(2, adapter.getCount());
        View item = adapter.getView(1, null, null);
        assertEquals("辱骂", ((TextView) item.findViewById(ResourceUtil.getId(activity, "gasdk_base_id_report_sp_item_tv"))).getText().toString());
        // Passing the earlier view as convertView must give back that same view, now rebound to
        // position 0.
        assertSame(item, adapter.getView(0, item, null));
        assertEquals("外挂", ((TextView) item.findViewById(ResourceUtil.getId(activity, "gasdk_base_id_report_sp_item_tv"))).getText().toString());
        View dropDown = adapter.getDropDownView(0, null, null);
        assertEquals("外挂", ((TextView) dropDown.findViewById(ResourceUtil.getId(activity, "gasdk_base_id_report_dropdown_item_tv"))).getText().toString());
    }
}
