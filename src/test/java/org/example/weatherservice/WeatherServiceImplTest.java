package org.example.weatherservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import commonj.sdo.DataObject;
import commonj.sdo.helper.HelperContext;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.eclipse.persistence.sdo.helper.SDOHelperContext;
import org.junit.Before;
import org.junit.Test;

public class WeatherServiceImplTest {
	private WeatherServiceImpl service = new WeatherServiceImpl();

	@Before
	public void setUp() {
		HelperContext context = new SDOHelperContext();
		context.getXSDHelper().define(getClass().getResourceAsStream("/WeatherService.xsd"), null);
		service.setHelperContext(context);
	}

	private void assertForecast(DataObject forecast, Calendar day) {
		double temperature = forecast.getDouble("temperature");
		double humidity = forecast.getDouble("humidity");
		assertTrue(temperature >= -20 && temperature <= 40);
		assertTrue(humidity >= 0 && humidity <= 100);
		assertTrue(Arrays.asList("Clear", "Sunny", "Cloudy", "Rain", "Snow").contains(forecast.getString("condition")));
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		assertEquals(format.format(day.getTime()), format.format(forecast.getDate("date")));
	}

	@Test
	public void currentForecastForListedCity() throws Exception {
		assertForecast(service.getCurrentForecast("London"), Calendar.getInstance());
	}

	@Test
	public void longTermForecastGivesFiveDays() throws Exception {
		List<?> forecasts = service.getLongTermForecast("Tokyo").getList("forecast");
		assertEquals(5, forecasts.size());
		Calendar day = Calendar.getInstance();
		for (Object forecast : forecasts) {
			assertForecast((DataObject) forecast, day);
			day.add(Calendar.DATE, 1);
		}
	}

	@Test
	public void unlistedCityGivesFault() {
		for (String city : new String[] {"Paris", ""}) {
			try {
				service.getCurrentForecast(city);
				fail();
			} catch (GetCurrentForecastFaultMsg e) {
				assertFault(e.getFaultInfo());
			}
			try {
				service.getLongTermForecast(city);
				fail();
			} catch (GetLongTermForecastFaultMsg e) {
				assertFault(e.getFaultInfo());
			}
		}
	}

	private void assertFault(DataObject fault) {
		assertEquals(-1, fault.getInt("errorCode"));
		assertEquals("No information available for the given city.", fault.getString("message"));
	}
}
