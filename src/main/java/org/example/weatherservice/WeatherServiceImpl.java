/*
 * Implements both forecast operations by checking the requested city against a fixed list filled
 * in the constructor, then building SDO objects with random values from RandomWeatherGenerator.
 * The runtime injects the HelperContext through setHelperContext, and every builder method reads
 * its DataFactory from it, so that injection must happen before any operation is called. Unknown
 * cities get a fault DataObject wrapped in the operation's exception.
 */
package org.example.weatherservice;

import com.ibm.websphere.soa.sca.sdo.DefaultHelperContext;

import commonj.sdo.DataObject;
import commonj.sdo.helper.DataFactory;
import commonj.sdo.helper.HelperContext;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.oasisopen.sca.annotation.Service;

@Service(WeatherService.class)
public class WeatherServiceImpl implements WeatherService {
	private RandomWeatherGenerator random = new RandomWeatherGenerator();
	private List<String> cities = new ArrayList<String>();
	private HelperContext context;
	
	public WeatherServiceImpl() {
		cities.add("Beijing");
		cities.add("Chicago");
		cities.add("London");
		cities.add("Moscow");
		cities.add("Seattle");
		cities.add("Sydney");
		cities.add("Toronto");
		cities.add("Tokyo");
	}
	
	/**
	 * The annotation marks this setter for injection of the default SDO helper context; context
	 * stays null until it is called.
	 */
	@DefaultHelperContext
	public void setHelperContext(HelperContext context) {
		this.context = context;
	}
	
	private DataObject getForecast(Date date) {
		DataFactory dataFactory = context.getDataFactory();
		
		DataObject forecast = dataFactory.create(
				"http://www.example.org/WeatherService/",
				"ForecastType");
		forecast.setDouble("temperature", random.getTemperature());
		forecast.setString("condition", random.getCondition());
		forecast.setDouble("humidity", random.getHumidity());
		forecast.setDate("date", date);
		return forecast;
	}
	
	private DataObject getLongTermForecast() {
		DataFactory dataFactory = context.getDataFactory();
		
		DataObject longTermForecast = dataFactory.create(
				"http://www.example.org/WeatherService/", 
				"LongTermForecastType");
		List<DataObject> forecast = new ArrayList<DataObject>(5);
		Calendar calendar = Calendar.getInstance();
		// Five entries, one per day starting today: the calendar moves forward one day after each
		// forecast is dated.
		for (int i=0; i<5; i++)
		{			
			forecast.add(getForecast(calendar.getTime()));
			calendar.add(Calendar.DATE, 1);
		}
		longTermForecast.setList("forecast", forecast);
		return longTermForecast;
	}
	
	private DataObject getFault() {
		DataFactory dataFactory = context.getDataFactory();
		
		DataObject fault = dataFactory.create(
				"http://www.example.org/WeatherService/", 
				"ForecastFaultType");
		// errorCode is -1 for every fault, since an unknown city is the only case that raises one.
		fault.setInt("errorCode", -1);
		fault.setString("message", "No information available for the given city.");
		return fault;
	}
	
	public DataObject getCurrentForecast(String city) throws GetCurrentForecastFaultMsg {
		// This is an exact, case-sensitive match, so a null city or "london" is not found and
		// raises the fault.
		if (cities.contains(city))
			return getForecast(new Date());
		else
			throw new GetCurrentForecastFaultMsg("A fault has occurred.",
					getFault());
	}

	public DataObject getLongTermForecast(String city) throws GetLongTermForecastFaultMsg {
		if (cities.contains(city))
			return getLongTermForecast();
		else
			throw new GetLongTermForecastFaultMsg("A fault has occurred.",
					getFault());
	}
}
