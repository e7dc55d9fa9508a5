/*
 * Tests WeatherServiceImpl directly, with an SDO helper context built from the WeatherService.xsd
 * schema. For listed cities it checks that each forecast's values fall in fixed ranges and that
 * its date is right. For unlisted or empty city names it checks that a fault exception is thrown
 * with errorCode -1 and a fixed message.
 */
package org.example.weatherservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import commonj.sdo.DataObject;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.eclipse.persistence.sdo.helper.SDOHelperContext;
import org.junit.Test;

public class WeatherServiceImplTest {
	private WeatherServiceImpl service = new WeatherServiceImpl();

	public WeatherServiceImplTest() {
		// The schema is defined into the context before the service receives it, so the service's
		// context already holds the WeatherService types.
		SDOHelperContext context = new SDOHelperContext();
		context.getXSDHelper().define(getClass().getResourceAsStream("/WeatherService.xsd"), null);
		service.setHelperContext(context);
	}

	private void assertForecast(DataObject forecast, Calendar day) {
		double temperature = forecast.getDouble("temperature");
		double humidity = forecast.getDouble("humidity");
		assertTrue(temperature >= -20 && temperature <= 40);
		assertTrue(humidity >= 0 && humidity <= 100);
		assertTrue(Arrays.asList("Clear", "Sunny", "Cloudy", "Rain", "Snow").contains(forecast.getString("condition")));
		// %tF renders the Calendar as yyyy-MM-dd, so the forecast date must equal the given day in
		// that form.
		assertEquals(String.format("%tF", day), forecast.getString("date"));
	}

	private void assertFault(DataObject fault) {
		assertEquals(-1, fault.getInt("errorCode"));
		assertEquals("No information available for the given city.", fault.getString("message"));
	}

	@Test
	public void currentForecastForListedCity() throws Exception {
		assertForecast(service.getCurrentForecast("London"), Calendar.getInstance());
	}

	@Test
	public void longTermForecastGivesFiveDays() throws Exception {
		List<?> forecasts = service.getLongTermForecast("Tokyo").getList("forecast");
		assertEquals(5, forecasts.size());
		// Dates start at today and advance one day per entry, so the fifth forecast must be dated
		// four days after today.
		Calendar day = Calendar.getInstance();
		for (Object forecast : forecasts) {
			assertForecast((DataObject) forecast, day);
			day.add(Calendar.DATE, 1);
		}
	}

	@Test
	public void unlistedCityGivesFault() {
		try {
			service.getCurrentForecast("Paris");
			// Reached only when no fault is thrown, which turns a missing fault into a test
			// failure.
			fail();
		} catch (GetCurrentForecastFaultMsg e) {
			assertFault(e.getFaultInfo());
		}
		try {
			// An empty city name must be treated like an unlisted city.
			service.getLongTermForecast("");
			fail();
		} catch (GetLongTermForecastFaultMsg e) {
			assertFault(e.getFaultInfo());
		}
	}
}
