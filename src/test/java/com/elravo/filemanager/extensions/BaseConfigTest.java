/*
 * Checks BaseConfig's stored value: with nothing stored the default is the external storage root
 * path, and a value stored through one instance is read back by new instances, so it is persisted
 * rather than held by the instance.
 */
package com.elravo.filemanager.extensions;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseConfigTest {

    @Test
    public void storedValuesOutliveTheConfigAndTheDefaultIsTheInternalStorage() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(Environment.getExternalStorageDirectory().getAbsolutePath(),
                BaseConfig.Companion.create(app).readStoredValueOrDefault());

        BaseConfig.Companion.create(app).storeValueLaunch("/storage/sd");

        assertEquals("/storage/sd", BaseConfig.Companion.create(app).readStoredValue());
        assertEquals("/storage/sd", BaseConfig.Companion.create(app).readStoredValueOrDefault());
    }
}
