/*
 * Holds the service's settings, read from one XML file through XmlSerializer with getConfig, and a
 * database connection that is opened lazily from those settings. Only fields annotated with
 * XmlElement are bound, so the connection and the service lookup map never come from the file.
 * Numeric settings keep their field initializers when their element is absent. getConnection opens
 * and caches one JDBC connection, retrying on failure, and close releases it so a later call can
 * reconnect.
 */
package ncr.res.pointserver.model;

import java.io.Closeable;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import ncr.res.pointserver.helper.XmlSerializer;

@XmlAccessorType(XmlAccessType.NONE)
@XmlRootElement(name = "Config")
public class Config implements Closeable
{
    public static final String FILENAME = "xebio-point.xml";
    public static final int DEFAULT_INTERFACE_PORT = 13084;
    
    /**
     * The first attempt is followed by up to 3 retries, 3000 apart, so there are 4 attempts in all
     * and at most 9000 of sleeping.
     */
    static final int DATABASE_RECONNECTION_TIMES = 3;
    static final int DATABASE_RECONNECTION_INTERVAL = 3000;
    
    /**
     * One service element: a name, any number of URI elements, and a description.
     */
    public static class Service
    {
        @XmlElement(name = "name")  String name;
        public String getName() 
        {
            return name;
        }
        
        @XmlElement(name = "URI")   List<String> uris; 
        @XmlElement(name = "description")   String description;
        public String getDescription()
        {
            return description;
        }
        
        /**
         * Returns an empty list when the entry has no URI elements; otherwise returns a read-only
         * view.
         */
        public List<String> getUris() 
        {
            if(uris == null)
                return Collections.emptyList();
            return Collections.unmodifiableList(uris);
        }
    }; 
    
    /**
     * Keys for getService, compared exactly with the name element of each configured service.
     */
    public static final String SERVICE_MEMBER_INFO  = "会員情報取得";
    public static final String SERVICE_MEMBER_SEARCH  = "会員検索";
    public static final String SERVICE_POS_SALES  = "POS売上";
    public static final String SERVICE_POST_POINT  = "後日ポイント";
    public static final String SERVICE_CARD_CHANGE  = "カード切替";
    public static final String SERVICE_CARD_MERGE  = "カード合算";
    public static final String SERVICE_CARD_STOP  = "カード停止";
    public static final String SERVICE_CARD_ISSUE  = "新規会員登録";
    public static final String SERVICE_HISTORY  = "購買履歴一覧照会";
    public static final String SERVICE_HISTORY_ITEM  = "購買履歴明細照会";
    public static final String SERVICE_TICKET  = "ポイント券発行";
    
    /**
     * One company element, pairing a company code with a terminal code.
     */
    public static class Company
    {
        @XmlElement(name = "code")
        String code;
        
        public String getCode() 
        {
            return code;
        }
        
        @XmlElement(name = "terminalCode")
        String terminalCode;

        public String getTerminalCode() 
        {
            return terminalCode;
        }
    }; 
    
    /**
     * Cached by getConnection and cleared by close.
     */
    Connection  connection;
    @XmlElement(name = "company")       List<Company> companies;
    @XmlElement(name = "cryptCode")     String  cryptCode;
    @XmlElement(name = "systemCode")    String  systemCode; 
    @XmlElement(name = "programCode")   String  programCode;
        
    @XmlElement(name = "driver")        String  driver;
    @XmlElement(name = "jdbc")          String  jdbc;
    @XmlElement(name = "user")          String  user;
    @XmlElement(name = "password")      String  password;
    @XmlElement(name = "myServer")      String  myServer;
    
    @XmlElement(name = "iowpath")       String  iowpath;    
    @XmlElement(name = "snappath")      String  snappath;
    @XmlElement(name = "tracepath")      String  tracepath;
    @XmlElement(name = "spmpath")       String  spmpath;
    
    @XmlElement(name = "keystore")          String  keyStore;
    @XmlElement(name = "kspassword")        String  keyStorePassword;  
    @XmlElement(name = "service")           List<Service>   services;

    // default values, used when absent from the file
    @XmlElement(name = "connectionTimeout")
    int connectionTimeout = 120000;
    
    @XmlElement(name = "responseTimeout")
    int responseTimeout = 30000;
    
    @XmlElement(name = "connectionRetryInterval")
    int connectionRetryInterval = 180000;
    
    /**
     * Falls back to DEFAULT_INTERFACE_PORT, 13084, when the element is absent.
     */
    @XmlElement(name = "retryProcessPort")
    int retryProcessPort = DEFAULT_INTERFACE_PORT;
    
    @XmlElement(name = "readInterval")
    int readInterval = 300000;
    
    public List<Company> getCompanies() 
    {
        if(companies == null)
            return Collections.emptyList();
        return Collections.unmodifiableList(companies);
    }

    public void setConnectionTimeout(int val)
    {
        connectionTimeout = val;
    }
    
    public int getConnectionTimeout() 
    {
        return connectionTimeout;
    }
    
    public void setResponseTimeout(int val)
    {
        responseTimeout = val;
    }
    
    public int getResponseTimeout() 
    {
        return responseTimeout;
    }
    
    public void setConnectionRetryInterval(int val)
    {
        connectionRetryInterval = val;
    }
    
    public int getConnectionRetryInterval()
    {
        return connectionRetryInterval;
    }
    
    public void setRetryProcessPortPort(int val)
    {
        retryProcessPort = val;
    }
    
    public int getRetryProcessPort() 
    {
        return retryProcessPort;
    }
    
    public void setReadInterval(int val) 
    {
        readInterval = val;
    }
    
    public int getReadInterval() 
    {
        return readInterval;
    }
    
    public void setMyServer(String val) 
    {
        myServer = val;
    }
    
    public String getMyServer() 
    {
        // A missing or empty myServer element gives "A010"; for example, <myServer></myServer>
        // returns "A010".
        return ((myServer == null) || (myServer.length() == 0))?"A010":myServer;
    }
    
    public void setDriver(String val)
    {
        driver = val;
    }
    
    public String getDriver()
    {
        return driver;
    }
    
    public void setJdbc(String val)
    {
        jdbc = val;
    }
        
    public String getJdbc()
    {
        return jdbc;
    }
    
    public void setUser(String val)
    {
        user = val;
    }
    
    public String getUser()
    {
        return user;
    }
    
    public void setPassword(String val)
    {
        password = val;
    }
    
    public String getPassword()
    {
        return password;
    }
    
    public void setIowpath(String val)
    {
        iowpath = val;
    }
    
    public String getIowpath()
    {
        return iowpath;
    }
    
    public void setSnappath(String val)
    {
        snappath = val;
    }
    
    public String getSnappath()
    {
        return snappath;
    }
    
    public void setTracepath(String val)
    {
        tracepath = val;
    }
    
    public String getTracepath()
    {
        return tracepath;
    }
    
    public void setSpmpath(String val)
    {
        spmpath = val;
    }
    
    public String getSpmpath()
    {
        return spmpath;
    }
    
    public void setKeyStore(String name)
    {
        keyStore = name;
    }
    
    public String getKeyStore()
    {
        return keyStore;
    }
    
    public void setKeyStorePassword(String pwd)
    {
        keyStorePassword = pwd;
    }
    
    /**
     * Builds a new char array on each call; the kspassword element must be present or this throws
     * NullPointerException.
     */
    public char[] getKeyStorePassword()
    {
        return keyStorePassword.toCharArray();
    }
    
    public List<Service> getServices()
    {
        if(services == null)
            return Collections.emptyList();
        return Collections.unmodifiableList(services);
    }
    
    /**
     * True when the text occurs anywhere in the uri; for example, "/app/resTransaction/sale" gives
     * true and "/app/sale" gives false.
     */
    public static boolean isEnterpriseServer(String uri)
    {
        return uri.indexOf("/resTransaction/") >= 0;
    }


    /**
     * Built from getServices on the first call and not rebuilt later; if two services share a
     * name, the later entry in the file wins.
     */
    Map<String, Service>    servicesMap;    //  lookup by service name, built on first use
    public Service getService(String name)
    {
        if(servicesMap == null)
        {
            servicesMap = new HashMap<String, Service>();
            for(Service s : getServices())
                servicesMap.put(s.getName(), s);
        }
        return servicesMap.get(name);
    }
    
    /**
     * A missing file and any unmarshalling failure both surface as IllegalArgumentException, the
     * second one carrying the cause.
     */
    public static Config getConfig(File file)
    {
        if(!file.exists())
            throw new IllegalArgumentException(file.getName() + " not exist");
        try
        {
        	XmlSerializer<Config> serializer = new XmlSerializer<Config>();
            return serializer.unMarshallXml(file, Config.class);
        }
        catch(Exception ex)
        {
            throw new IllegalArgumentException(file.getName() + " wrong parameter", ex);
        }        
    }
    
    /**
     * Returns the cached connection if there is one. Otherwise it loads the driver class by name
     * and then tries to connect with the jdbc, user and password settings.
     */
    public Connection getConnection()
    {
        final int times = DATABASE_RECONNECTION_TIMES;
        final int interval = DATABASE_RECONNECTION_INTERVAL;
        
        if(connection != null)
            return connection;
        try
        {
            Class.forName(getDriver());
        }
        catch(Exception ex)
        {
            throw new IllegalArgumentException("wrong JDBC driver:" + getDriver(), ex);
        }
        // step runs from 0 to times: steps 0 to 2 sleep after a failure, and a failure at step 3
        // throws with the last SQLException as the cause.
        for (int step = 0; step <= times; step++) 
        {
            try
            {
                connection = DriverManager.getConnection(getJdbc(), getUser(), getPassword());
                return connection;
            }
            catch(SQLException ex1)
            {
                if (step == times)
                    throw new IllegalArgumentException("can't create JDBC:" + getJdbc(), ex1);
                try
                {
                    // An interruption during the sleep is swallowed, and the next attempt follows
                    // at once.
                    Thread.sleep(interval);
                }
                catch(Exception ex2)
                { }
            }
        }//for
        // The loop always returns or throws on its last step, so this line only gives the method a
        // terminating statement.
        throw new IllegalArgumentException("can't create JDBC:" + getJdbc());
    }
    
    @Override
    public void close()
    {
        // Errors while closing are ignored, and the field is still cleared so that the next
        // getConnection opens a fresh connection.
        if(connection != null)
        {
            try
            {
                connection.close();
            }
            catch(Exception ex)
            { }
            connection = null;
        }
    }
}
