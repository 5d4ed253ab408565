/*
 * Builds distance and duration converters and converts plain values between named units. It then
 * gives the distance converter internal and display units, so that typed text such as "5cm" can be
 * read as meters and meter values can be shown as millimetres. Last, it logs one message through a
 * named Monitor.
 */
import com.dorrevex.units.SwfmDistanceUnits;
import com.dorrevex.units.SwfmDurationUnits;
import com.dorrevex.units.SwfmUnits;
import com.dorrevex.util.Monitor;

// Converts a few values with the units library and reports through a Monitor.
public class UnitsExample {
    public static void main(String[] args) throws Exception {
        SwfmUnits distance = new SwfmDistanceUnits();
        SwfmUnits duration = new SwfmDurationUnits();

        System.out.println("250 cm = " + distance.convertValue("250", "cm", "meter") + " meter");
        System.out.println("2 Hours = " + duration.convertValue("2", "Hours", "Min") + " Min");

        // The extract and convert calls below read these two settings, so the settings have to be
        // made first.
        distance.setInternalUnits("meter");
        distance.setDisplayUnits("mm");
        System.out.println("5cm = " + distance.extractInternalValue("5cm") + " meter");
        System.out.println("1.5 meter = " + distance.convertInternalValueToDisplayUnits("1.5") + " mm");

        Monitor monitor = Monitor.getMonitor("UnitsExample");
        // At Info level the info call below is printed; with a level under Info it would be
        // dropped.
        monitor.setMonitoringDetailLevel("Info");
        monitor.info("UnitsExample", "main", "converted 4 values");
    }
}
