package oracle.adfmf.framework.dt.deploy.android.core.adb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The device check of a device or emulator deployment rests on these counts: emulators are told
 * from devices by their serial number, attached ones from offline ones by their status.
 */
public class AdbDevicesCacheTest {
    @Test
    public void countsEmulatorsAndDevicesByStatus() {
        AdbDevicesCache cache = new AdbDevicesCache();
        cache.cacheDeviceInformation("emulator-5554", "device");
        cache.cacheDeviceInformation("emulator-5556", "offline");
        cache.cacheDeviceInformation("0123456789ABCDEF", "device");
        cache.cacheDeviceInformation("FEDCBA9876543210", "unauthorized");

        assertEquals(1, cache.getAttachedEmulatorCount());
        assertEquals(1, cache.getOfflineEmulatorCount());
        assertEquals(1, cache.getAttachedDeviceCount());
        assertEquals(0, cache.getOfflineDeviceCount());
        String status = cache.getAdbDevicesStatus();
        assertTrue(status, status.startsWith(AdbDevicesCache.getAdbDevicesCommandHeader()));
        assertTrue(status, status.contains("FEDCBA9876543210\tunauthorized"));
    }
}
