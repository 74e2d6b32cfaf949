package YahooWeather;

import android.content.Context;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.widget.Toast;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import fenviro.needleclock.lock.theme.ScannerScreen;

public class LocationFinder {

	private LocationManager locationManager;
	private String provider;
	Location location;
	String nameOfCity;
	
	public static LocationFinder INSTANCE = new LocationFinder();
	public static LocationFinder getInstance()
	{
		return INSTANCE;
	}
	ScannerScreen context;
	public void start_Location_Finding(ScannerScreen context)
	{
		this.context = context;
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		Criteria criteria = new Criteria();
		provider = locationManager.getBestProvider(criteria, true);
		// getBestProvider with enabledOnly true returns null when no enabled provider matches.
		if(provider!=null && !provider.equals("")){
			// Only the cached last fix is read and no updates are requested, so with no fix
			// nameOfCity keeps its old value.
			location = locationManager.getLastKnownLocation(provider);
		if(location!=null){
		      double lat = location.getLatitude();
			  double lng = location.getLongitude();
			  getCityName(lat,lng);
			  nameOfCity = getCityName(scaledNoTo2Decimal(lat), scaledNoTo2Decimal(lng));
			  }
			
		}else{
		Toast.makeText(context, "No Provider Found", Toast.LENGTH_SHORT).show();
		}
		
	}
	
	/**
	 * Keeps the first five characters of the plain decimal string after any minus sign, e.g.
	 * 12.3456 becomes 12.34 and -12.3456 becomes -12.34. A shorter string, such as 0.0, is kept
	 * whole, and 0.0005 (5.0E-4 in Double.toString) becomes 0.0.
	 */
	public double scaledNoTo2Decimal(double doubleval)
	{
		  String valueAsString = BigDecimal.valueOf(doubleval).toPlainString();
		  valueAsString = valueAsString.substring(0, Math.min(doubleval < 0 ? 6 : 5, valueAsString.length()));
		  return Double.parseDouble(valueAsString);
	}


	public String getCityName(double lat,double lng)
	{
		String cName = null;
		String cntryName = null;
		Geocoder gcd = new Geocoder(context, Locale.getDefault());
		List<Address> addresses = null;
		try {
			addresses = gcd.getFromLocation(lat, lng, 5);
		} catch (IOException e1) {
			e1.printStackTrace();
			return null;
		}
		if (addresses!=null &&  addresses.size() > 0)
		{
			cName = addresses.get(0).getLocality();
			cntryName = addresses.get(0).getCountryName();
		}
		// Null when the geocoder fails. With no address found this yields "null null"; a missing
		// locality or country also shows as "null".
		return cName+" "+cntryName;
	}
	
	public String getNameOfCurruntCity()
	{
		return nameOfCity;
	}
}
