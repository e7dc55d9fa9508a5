/*
 * Checked exception for the current-forecast operation that carries an SDO fault DataObject; the
 * WebFault annotation lets JAX-WS map it to the named WSDL fault element.
 */
package org.example.weatherservice;

import commonj.sdo.DataObject;

import javax.xml.ws.WebFault;

@WebFault(name="GetCurrentForecast_fault",
		targetNamespace="http://www.example.org/WeatherService/")
public class GetCurrentForecastFaultMsg extends Exception {
	private static final long serialVersionUID = -3646251485188566272L;

	/**
	 * Fault detail sent to clients, stored as given by either constructor.
	 */
	private DataObject faultInfo;

	public GetCurrentForecastFaultMsg(String message, DataObject faultInfo) {
		super(message);
		this.faultInfo = faultInfo;
	}

	public GetCurrentForecastFaultMsg(String message, DataObject faultInfo,
			Throwable cause) {
		super(message, cause);
		this.faultInfo = faultInfo;
	}
	
	public DataObject getFaultInfo() {
		return this.faultInfo;
	}
}
