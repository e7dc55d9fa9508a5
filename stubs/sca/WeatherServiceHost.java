// Stand-in for WebSphere's SCA runtime: it serves the component's @Service interface over SOAP/HTTP.
package sca;

import com.ibm.websphere.soa.sca.sdo.DefaultHelperContext;

import commonj.sdo.DataObject;
import commonj.sdo.helper.HelperContext;
import commonj.sdo.helper.XMLDocument;
import commonj.sdo.helper.XMLHelper;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;

import javax.jws.WebMethod;
import javax.jws.WebResult;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.soap.SOAPFault;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.Endpoint;
import javax.xml.ws.Provider;
import javax.xml.ws.ResponseWrapper;
import javax.xml.ws.WebFault;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceProvider;
import javax.xml.ws.soap.SOAPFaultException;

import org.eclipse.persistence.sdo.helper.SDOHelperContext;
import org.example.weatherservice.WeatherServiceImpl;
import org.oasisopen.sca.annotation.Service;

@WebServiceProvider(serviceName = "WeatherService", portName = "WeatherServiceSOAP",
		targetNamespace = "http://www.example.org/WeatherService/", wsdlLocation = "WeatherService.wsdl")
public class WeatherServiceHost implements Provider<Source> {
	private HelperContext context = new SDOHelperContext();
	/**
	 * This stub hosts one fixed component class, whereas an SCA runtime deploys components named
	 * in its configuration.
	 */
	private Object component = new WeatherServiceImpl();

	public WeatherServiceHost() throws Exception {
		context.getXSDHelper().define(getClass().getResourceAsStream("/WeatherService.xsd"), null);
		for (Method method : component.getClass().getMethods())
			if (method.isAnnotationPresent(DefaultHelperContext.class))
				method.invoke(component, context);
	}

	public Source invoke(Source request) {
		XMLHelper xmlHelper = context.getXMLHelper();
		try {
			XMLDocument payload = xmlHelper.load(request, null, null);
			String uri = payload.getRootElementURI();
			Method method = null;
			for (Method candidate : component.getClass().getAnnotation(Service.class).value()[0].getMethods())
				if (candidate.getAnnotation(WebMethod.class).operationName().equals(payload.getRootElementName()))
					method = candidate;
			try {
				String name = method.getAnnotation(ResponseWrapper.class).localName();
				DataObject response = context.getDataFactory().create(uri, name);
				response.setDataObject(method.getAnnotation(WebResult.class).name(),
						(DataObject) method.invoke(component, payload.getRootObject().getString("city")));
				return new StreamSource(new StringReader(xmlHelper.save(response, uri, name)));
			} catch (InvocationTargetException e) {
				Throwable error = e.getCause();
				WebFault webFault = error.getClass().getAnnotation(WebFault.class);
				SOAPFault fault = SOAPFactory.newInstance().createFault(error.getMessage(),
						new QName("http://schemas.xmlsoap.org/soap/envelope/", "Server"));
				DataObject faultInfo = (DataObject) error.getClass().getMethod("getFaultInfo").invoke(error);
				xmlHelper.save(xmlHelper.createDocument(faultInfo, webFault.targetNamespace(), webFault.name()),
						new DOMResult(fault.addDetail()), null);
				throw new SOAPFaultException(fault);
			}
		} catch (IOException | ReflectiveOperationException | SOAPException e) {
			throw new WebServiceException(e);
		}
	}

	public static void main(String[] args) throws Exception {
		String address = args.length > 0 ? args[0] : "http://localhost:8080/WeatherService";
		Endpoint endpoint = Endpoint.create(new WeatherServiceHost());
		endpoint.setMetadata(Collections.<Source>singletonList(
				new StreamSource(WeatherServiceHost.class.getResource("/WeatherService.xsd").toExternalForm())));
		endpoint.publish(address);
		System.out.println(address);
	}
}
