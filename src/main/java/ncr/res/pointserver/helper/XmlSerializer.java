/*
 * Converts objects of type T to XML and back with JAXB, building a new JAXBContext for each call.
 * String input first loses any text before the first '<'. It is then read through a StAX reader
 * with DTDs and external entities turned off. Reading from a file skips both steps and uses the
 * unmarshaller's default handling.
 */
package ncr.res.pointserver.helper;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class XmlSerializer<T> 
{

	//rm text before first xml char
	public  final String toTrim(String strXml)
	{
		String retString = "";
		if (null == strXml || strXml.isEmpty()) 
		{
			return retString;
		}
		
		// For example, "abc<r/>" gives "<r/>", and a string with no '<' comes back unchanged.
		int start = strXml.indexOf('<');
		retString = (start < 0) ? strXml : strXml.substring(start);
		
		return retString;
	}
	
	public final T unMarshallXml(String xml, Class<T> clas) throws JAXBException
	{
		// An empty string gives null rather than an exception, and a null argument throws
		// NullPointerException here.
		if(xml.isEmpty())
			return null;
		
		JAXBContext jaxbContext = JAXBContext.newInstance(clas);

		Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
		
		//rm text before first xml char
		StringReader reader = new StringReader(toTrim(xml));
		
		// parse without DTDs or external entities
		XMLInputFactory xif = XMLInputFactory.newInstance();
		xif.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
		xif.setProperty(XMLInputFactory.SUPPORT_DTD, false);
		T object;
		try
		{
			XMLStreamReader xsr = xif.createXMLStreamReader(reader);
			object = (T) unmarshaller.unmarshal(xsr);
		}
		catch (XMLStreamException e)
		{
			// Wraps stream errors so that callers only need to handle JAXBException.
			throw new JAXBException(e);
		}

		return object;
	}
	
	public final String marshallObj(Class<T> clas, T object, String encoding) throws JAXBException
	{
		StringWriter sw = new StringWriter();
		
		JAXBContext context = JAXBContext.newInstance(clas);
		Marshaller marshaller = context.createMarshaller();
		// Output goes to a character writer, so this encoding only changes the encoding declared
		// in the XML header, not any bytes.
		marshaller.setProperty (Marshaller.JAXB_ENCODING, encoding);
		marshaller.marshal(object, sw);
		
		return sw.getBuffer().toString();
	}
	
	
	/**
	 * Returns null if the file is missing, and applies neither the leading-text trim nor the DTD
	 * and entity settings.
	 */
	public final T unMarshallXml(File fileXml, Class<T> clas) throws JAXBException
	{
		if(!fileXml.exists())
			return null;

		JAXBContext jaxbContext = JAXBContext.newInstance(clas);

		Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
		return (T) unmarshaller.unmarshal(fileXml);
	}
}
