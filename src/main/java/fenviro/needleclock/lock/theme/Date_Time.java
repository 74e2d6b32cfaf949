/*
 * Keeps the current date, weekday, hour, minute, second and AM/PM, as formatted strings and ints,
 * in one shared INSTANCE. load_time_date fills all of them from a single Calendar reading.
 * getTimeUpdated refreshes only the time fields, so curruntDate and dayOfWeek keep the values from
 * the last load_time_date call.
 */
package fenviro.needleclock.lock.theme;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Date_Time {

    public static Date_Time INSTANCE = new Date_Time();
    String curruntDate;
    String curruntMints;

    String curruntHour;
    String[] dayArr;
    int dayOfWeek;
    String day;
    int minuts;
    int seconds;
    String curruntSec;
    String AM_or_PM;

    public  Date_Time(){
    }
    public  void setMainContext(ScannerScreen context){
        this.context = context;

    }

    public static Date_Time getInstance() {
        return INSTANCE;
    }
    ScannerScreen context;

    public void load_time_date(){
        Calendar c1 = Calendar.getInstance();

        // Gives a two-digit day, a line break, three spaces and the month abbreviation in the
        // default locale.
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd\n   MMM");
        curruntDate = sdf2.format(c1.getTime());
        dayOfWeek = c1.get(Calendar.DAY_OF_WEEK);
        // Index 0 is empty because Calendar.DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so
        // dayArr[dayOfWeek] names the day directly.
        dayArr = new String[]{"","Sun", "Mon","Tue","Wed","Thu","Fri","Sat"};

        SimpleDateFormat sdfMinuts = new SimpleDateFormat("mm");
        curruntMints  = sdfMinuts.format(c1.getTime());
        minuts = Integer.parseInt(curruntMints);

        // "s" has no padding, so 7 seconds gives "7"; the parsed int is the same either way.
        SimpleDateFormat sdfSeconds = new SimpleDateFormat("s");
        curruntSec  = sdfSeconds.format(c1.getTime());
        seconds = Integer.parseInt(curruntSec);

        // "hh" is the 12-hour clock, 01 to 12, so noon and midnight both read 12 and only AM_or_PM
        // tells them apart.
        SimpleDateFormat sdfHours = new SimpleDateFormat("hh");
        curruntHour = sdfHours.format(c1.getTime());

        setAM_or_PM(c1);
    }



    public void getTimeUpdated(){
        Calendar c1 = Calendar.getInstance();

        SimpleDateFormat sdf1 = new SimpleDateFormat("mm");
        curruntMints = sdf1.format(c1.getTime());
        minuts = Integer.parseInt(curruntMints);


        SimpleDateFormat sdfHours = new SimpleDateFormat("hh");
        curruntHour = sdfHours.format(c1.getTime());

       // AM_or_PM comes from the same instant as the hour.
       setAM_or_PM(c1);


        SimpleDateFormat sdfSeconds = new SimpleDateFormat("s");
        curruntSec= sdfSeconds.format(c1.getTime());
        seconds = Integer.parseInt(curruntSec);
    }

    public void setAM_or_PM(Calendar currentTime){
        int AM_PM = currentTime.get(Calendar.AM_PM);

        if(AM_PM == Calendar.AM){
            AM_or_PM = "AM";
        }
        else {
            AM_or_PM= "PM";
        }
        Log.e("test", "ssss " + AM_or_PM);
    }
}
