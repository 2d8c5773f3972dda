/*
 * Stores each serial number with its status in a LinkedHashMap, so the entries keep the order adb
 * printed them in. The four count methods scan the map on every call through _count, which matches
 * the emulator prefix and the exact status string. A status other than "device" or "offline" is
 * stored and shown by getAdbDevicesStatus, but no count includes it.
 */
package oracle.adfmf.framework.dt.deploy.android.core.adb;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds what "adb devices" reported: each serial number with its status. AdbWrapper fills it
 * line by line, skipping the header; the counts tell the emulators (serial numbers such as
 * "emulator-5554") from the devices, and the attached ("device") from the offline ones.
 */
public class AdbDevicesCache
{
    public AdbDevicesCache()
    {
    }

    /**
     * The first line that "adb devices" prints before the device lines.
     */
    public static String getAdbDevicesCommandHeader()
    {
        return _ADB_DEVICES_HEADER;
    }

    /**
     * Records one "serial<tab>status" line of the "adb devices" output. Surrounding whitespace is
     * ignored; a later line for the same serial number replaces the earlier one.
     */
    public void cacheDeviceInformation(String serialNumber, String status)
    {
        // A line missing either part is ignored rather than stored with a null key or value.
        if (null == serialNumber || null == status)
            return;
        // A repeated serial number replaces the stored status but keeps its first position,
        // because re-putting a key in a LinkedHashMap does not change its order.
        _serialToStatusMap.put(serialNumber.trim(), status.trim());
    }

    public int getAttachedEmulatorCount()
    {
        return _count(true, _STATUS_ATTACHED);
    }

    public int getAttachedDeviceCount()
    {
        return _count(false, _STATUS_ATTACHED);
    }

    public int getOfflineEmulatorCount()
    {
        return _count(true, _STATUS_OFFLINE);
    }

    public int getOfflineDeviceCount()
    {
        return _count(false, _STATUS_OFFLINE);
    }

    /**
     * The cached information in the form "adb devices" prints it: the header, then one
     * "serial<tab>status" line for each device or emulator.
     */
    public String getAdbDevicesStatus()
    {
        // With an empty map only the header is returned. With one emulator the result is the
        // header, then a newline, then emulator-5554, a tab and device.
        StringBuilder sb = new StringBuilder(_ADB_DEVICES_HEADER);
        for (Map.Entry<String, String> currEntry : _serialToStatusMap.entrySet())
        {
            sb.append("\n");
            sb.append(currEntry.getKey());
            sb.append("\t");
            sb.append(currEntry.getValue());
        }
        return sb.toString();
    }

    private int _count(boolean isEmulator, String status)
    {
        int count = 0;
        for (Map.Entry<String, String> currEntry : _serialToStatusMap.entrySet())
        {
            // Status matching is exact and case-sensitive. For example, "emulator-5554" with
            // "device" is counted by getAttachedEmulatorCount, and "0123ABC" with "offline" is
            // counted by getOfflineDeviceCount.
            if (_isEmulator(currEntry.getKey()) == isEmulator && status.equals(currEntry.getValue()))
                count++;
        }
        return count;
    }

    private static boolean _isEmulator(String serialNumber)
    {
        // Only the "emulator-" prefix marks an emulator, so any other serial number counts as a
        // device.
        return serialNumber.startsWith(_EMULATOR_SERIAL_PREFIX);
    }

    private static final String _ADB_DEVICES_HEADER = "List of devices attached";
    private static final String _EMULATOR_SERIAL_PREFIX = "emulator-";
    private static final String _STATUS_ATTACHED = "device";
    private static final String _STATUS_OFFLINE = "offline";

    private final Map<String, String> _serialToStatusMap = new LinkedHashMap<String, String>();
}
