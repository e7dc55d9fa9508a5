/*
 * Declares the SOAP contract: two operations that each take a city name and return an SDO
 * DataObject, with request and response wrapped in named elements. Each operation declares its own
 * fault exception, which JAX-WS maps to a separate WSDL fault.
 */
package org.example.weatherservice;

import commonj.sdo.DataObject;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "WeatherService", targetNamespace = "http://www.example.org/WeatherService/")
public interface WeatherService {

	/**
	 * Multi-day forecast operation; the wrappers are typed as DataObject, so they bind to SDO
	 * objects rather than generated wrapper beans.
	 */
	@WebMethod(operationName = "GetLongTermForecast", action = "http://www.example.org/WeatherService/GetLongTermForecast")
	@WebResult(name = "out", targetNamespace = "")
	@RequestWrapper(localName = "GetLongTermForecast", targetNamespace = "http://www.example.org/WeatherService/", className = "commonj.sdo.DataObject")
	@ResponseWrapper(localName = "GetLongTermForecastResponse", targetNamespace = "http://www.example.org/WeatherService/", className = "commonj.sdo.DataObject")
	public DataObject getLongTermForecast(
			@WebParam(name = "city", targetNamespace = "")
			java.lang.String city)
			throws GetLongTermForecastFaultMsg;

	/**
	 * Single forecast operation; it reports failure through GetCurrentForecastFaultMsg, not the
	 * long-term fault type.
	 */
	@WebMethod(operationName = "GetCurrentForecast", action = "http://www.example.org/WeatherService/GetCurrentForecast")
	@WebResult(name = "out", targetNamespace = "")
	@RequestWrapper(localName = "GetCurrentForecast", targetNamespace = "http://www.example.org/WeatherService/", className = "commonj.sdo.DataObject")
	@ResponseWrapper(localName = "GetCurrentForecastResponse", targetNamespace = "http://www.example.org/WeatherService/", className = "commonj.sdo.DataObject")
	public DataObject getCurrentForecast(
			@WebParam(name = "city", targetNamespace = "")
			java.lang.String city)
			throws GetCurrentForecastFaultMsg;
}
