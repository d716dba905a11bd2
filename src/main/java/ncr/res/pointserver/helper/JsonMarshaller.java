/*
 * Converts between JSON text and objects of type T using one Jackson 1.x ObjectMapper that reads
 * JAXB annotations, so classes annotated for XML map the same way to JSON. The constructor sets up
 * the mapper once, and unMarshall and marshall both reuse it. Parsing is lenient: it accepts
 * comments, unquoted field names, single quotes, raw control characters and a backslash before any
 * character.
 */
package ncr.res.pointserver.helper;

import java.io.IOException;

import org.codehaus.jackson.JsonFactory;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.JsonParser.Feature;
import org.codehaus.jackson.map.AnnotationIntrospector;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.xc.JaxbAnnotationIntrospector;

public class JsonMarshaller<T>
{
	
	private ObjectMapper mapper;

	public JsonMarshaller() 
	{
		AnnotationIntrospector introspector = new JaxbAnnotationIntrospector();
		mapper = new ObjectMapper();
		mapper.getDeserializationConfig().setAnnotationIntrospector(introspector);
		mapper.getSerializationConfig().setAnnotationIntrospector(introspector);
		mapper.configure(Feature.ALLOW_BACKSLASH_ESCAPING_ANY_CHARACTER, true);
		mapper.configure(Feature.ALLOW_COMMENTS, true);
		mapper.configure(Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
		mapper.configure(Feature.ALLOW_SINGLE_QUOTES, true);
		mapper.configure(Feature.ALLOW_UNQUOTED_CONTROL_CHARS, true);
		
		mapper.configure(Feature.AUTO_CLOSE_SOURCE, true);
		
		mapper.configure(Feature.CANONICALIZE_FIELD_NAMES, true);
		mapper.configure(Feature.INTERN_FIELD_NAMES, true);
	}
	
	public final T unMarshall(String json, Class<T> clas) throws IOException
	{
		JsonFactory f = mapper.getJsonFactory();
		// The parser comes from the mapper's own factory, so the lenient parser features set in
		// the constructor also apply to this string input.
		JsonParser jp = f.createJsonParser(json);
		
		return mapper.readValue(jp, clas);
	}
	
	public final String marshall(T object) throws IOException
	{
		return mapper.writeValueAsString(object);
	}
	
}
