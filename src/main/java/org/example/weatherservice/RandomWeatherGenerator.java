/*
 * Produces random weather values for the forecast builders.
 */
package org.example.weatherservice;

public class RandomWeatherGenerator {
	private static final String[] CONDITIONS = {"Clear", "Sunny", "Cloudy", "Rain", "Snow"}; 
	
	public double getTemperature() {
		// The floor of a value in [0,61) gives 0..60, shifted to -20..40 inclusive.
		return Math.floor(Math.random() * 61) - 20;
	}
	
	public String getCondition() {
		return CONDITIONS[(int)Math.floor(Math.random() * CONDITIONS.length)];
	}
	
	public double getHumidity() {
		return Math.floor(Math.random() * 101);
	}
}
