/*
 * Compares the R$ tables for seven resource types with the resources packaged in the app. Each
 * field whose name resolves to a packaged resource must carry the same id. Exactly the two listed
 * color names, in that order, must resolve.
 */
package com.quadania.fir.eagle;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ResourceTablesTest {

    @Test
    public void packagedIdsEqualTheTables() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> shipped = new ArrayList<>();
        for (Class<?> table : Arrays.asList(R$anim.class, R$animator.class, R$array.class, R$attr.class, R$bool.class, R$color.class, R$dimen.class)) {
            // Drops the two-character "R$" prefix, so R$color gives the type "color" for
            // getIdentifier.
            String type = table.getSimpleName().substring(2);
            for (Field field : table.getFields()) {
                int packaged = context.getResources().getIdentifier(field.getName(), type, context.getPackageName());
                // getIdentifier gives 0 when no resource of that name and type is packaged, so
                // such fields are skipped rather than compared.
                if (packaged != 0) {
                    // On a mismatch the resource name is the failure message, so the entry that
                    // differs is named.
                    assertEquals(field.getName(), field.getInt(null), packaged);
                    shipped.add(field.getName());
                }
            }
        }
        assertEquals(Arrays.asList("gasdk_base_color_antiaddiction_toast_certification",
                "gasdk_base_color_antiaddiction_toast_certification_deep"), shipped);
    }
}
