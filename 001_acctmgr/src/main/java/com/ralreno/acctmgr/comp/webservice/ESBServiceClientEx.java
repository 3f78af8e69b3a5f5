/*
 * Sends request-response SOAP messages through a client-side Axis2 service that each instance
 * registers in a given configuration context. The constructor registers an anonymous service with
 * three operations and creates its service context. Options, the target address and extra headers
 * are then set on the instance. sendReceiveEx or sendReceiveStr build an envelope in
 * fillSOAPEnvelope, run the out-in operation and read the reply. The options object held here is
 * handed to each operation client, while setServiceContextOptions copies its properties into the
 * service context, and cleanup, also reached from finalize, unregisters the service and its group.
 */
package com.ralreno.acctmgr.comp.webservice;

import java.util.ArrayList;
import java.util.Iterator;

import javax.xml.namespace.QName;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.soap.SOAPEnvelope;
import org.apache.axiom.soap.SOAPFactory;
import org.apache.axiom.soap.SOAPHeader;
import org.apache.axiom.soap.SOAPHeaderBlock;
import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.OperationClient;
import org.apache.axis2.client.Options;
import org.apache.axis2.context.ConfigurationContext;
import org.apache.axis2.context.ConfigurationContextFactory;
import org.apache.axis2.context.MessageContext;
import org.apache.axis2.context.ServiceContext;
import org.apache.axis2.context.ServiceGroupContext;
import org.apache.axis2.description.AxisModule;
import org.apache.axis2.description.AxisOperation;
import org.apache.axis2.description.AxisService;
import org.apache.axis2.description.AxisServiceGroup;
import org.apache.axis2.description.OutInAxisOperation;
import org.apache.axis2.description.OutOnlyAxisOperation;
import org.apache.axis2.description.RobustOutOnlyAxisOperation;
import org.apache.axis2.engine.AxisConfiguration;
import org.apache.axis2.engine.ListenerManager;
import org.apache.axis2.i18n.Messages;
import org.apache.axis2.util.Counter;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ESBServiceClientEx {
    final protected static Logger log = LoggerFactory
            .getLogger(ESBServiceClientEx.class);
    public static final String ANON_SERVICE = "anonService";
    /**
     * Shared by all instances: each constructor takes one value for hashCode, and each anonymous
     * service takes another for its name, so names and hash codes differ across clients.
     */
    private static Counter anonServiceCounter = new Counter();
    public static final QName ANON_OUT_ONLY_OP =
            new QName("anonOutonlyOp");
    public static final QName ANON_ROBUST_OUT_ONLY_OP =
            new QName("anonRobustOp");
    public static final QName ANON_OUT_IN_OP =
            new QName("anonOutInOp");
    private AxisService axisService;
    private AxisConfiguration axisConfig;
    private ConfigurationContext configContext;
    private ServiceContext serviceContext;
    private Options options = new Options();
    private Options overrideOptions;
    /**
     * Extra header elements added to every envelope; the list is created lazily by addHeader.
     */
    private ArrayList headers;
    /**
     * Read only by cleanup: while false, cleanup unregisters this client's service and group and
     * leaves the configuration context running.
     */
    private boolean createConfigCtx = false;
    /**
     * Counter value taken at construction; hashCode and equals rely on it alone, so separately
     * built clients compare unequal.
     */
    private int hashCode;

    public ESBServiceClientEx(ConfigurationContext configContext,
                                  AxisService axisService) throws AxisFault {
        configureServiceClient(configContext, axisService);
    }

    @SuppressWarnings("unchecked")
    private void configureServiceClient(ConfigurationContext configContext,
                                        AxisService axisService) throws AxisFault {
        this.configContext = configContext;
        hashCode = (int) anonServiceCounter.incrementAndGet();
        ListenerManager transportManager = configContext
                .getListenerManager();
        // If the context has no listener manager, a new one is created and initialized with this
        // context before any service is registered.
        if (transportManager == null) {
            transportManager = new ListenerManager();
            transportManager.init(this.configContext);
        }
        axisConfig = configContext.getAxisConfiguration();
        if (axisService == null) {
            axisService = createAnonymousService();
        }
        this.axisService = axisService;
        // A service name already in the configuration is refused with an AxisFault; otherwise the
        // service is marked client-side and added, and a service group context is created to give
        // this client its own service context.
        if (axisConfig.getService(axisService.getName()) == null) {
            axisService.setClientSide(true);
            axisConfig.addService(axisService);
            AxisServiceGroup axisServiceGroup = axisService
                    .getAxisServiceGroup();
            ServiceGroupContext sgc = configContext
                    .createServiceGroupContext(axisServiceGroup);
            serviceContext = sgc.getServiceContext(axisService);
        } else {
            throw new AxisFault(Messages.getMessage(
                    "twoservicecannothavesamename",
                    axisService.getName()));
        }
    }

    public ESBServiceClientEx() throws AxisFault {
        // Builds a fresh configuration context from the file system with null repository and
        // configuration arguments.
        this(ConfigurationContextFactory.createConfigurationContextFromFileSystem(null, null), null);
    }
    private AxisService createAnonymousService() {
        // The name is the prefix plus the next counter value, e.g. anonService7 when the counter
        // stands at 6.
        AxisService axisService = new AxisService(ANON_SERVICE
                + anonServiceCounter.incrementAndGet());
        // All three operation kinds are registered, but the send methods here use only the out-in
        // one.
        RobustOutOnlyAxisOperation robustoutoonlyOperation = new RobustOutOnlyAxisOperation(
                ANON_ROBUST_OUT_ONLY_OP);
        axisService.addOperation(robustoutoonlyOperation);

        OutOnlyAxisOperation outOnlyOperation = new OutOnlyAxisOperation(
                ANON_OUT_ONLY_OP);
        axisService.addOperation(outOnlyOperation);

        OutInAxisOperation outInOperation = new OutInAxisOperation(
                ANON_OUT_IN_OP);
        axisService.addOperation(outInOperation);

        return axisService;
    }

    public AxisConfiguration getAxisConfiguration() {
        synchronized (axisConfig) {
            return axisConfig;
        }
    }

    public AxisService getAxisService() {
        return axisService;
    }

    public void setOptions(Options options) {
        this.options = options;
    }

    public Options getOptions() {
        return options;
    }

    public void setOverrideOptions(Options overrideOptions) {
        this.overrideOptions = overrideOptions;
    }

    public Options getOverrideOptions() {
        return overrideOptions;
    }


    /**
     * Throws AxisFault when the configuration has no module of that name, whereas disengageModule
     * below ignores an unknown name and only logs a failure to disengage.
     */
    public void engageModule(String moduleName) throws AxisFault {
        synchronized (axisConfig) {
            AxisModule module = axisConfig.getModule(moduleName);
            if (module == null) {
                throw new AxisFault("Unable to engage module : " + moduleName);
            } else {
                axisService.engageModule(module);
            }
        }
    }

    public void disengageModule(String moduleName) {
        synchronized (axisConfig) {
            AxisModule module = axisConfig.getModule(moduleName);
            if (module != null) {
                try {
                    axisService.disengageModule(module);
                } catch (AxisFault axisFault) {
                    log.error(axisFault.getMessage(), axisFault);
                }
            }
        }
    }

    /**
     * Plain elements and header blocks share one list and reach the envelope in the order they
     * were added.
     */
    public void addHeader(OMElement header) {
        if (headers == null) {
            headers = new ArrayList();
        }
        headers.add(header);
    }

    public void addHeader(SOAPHeaderBlock header) {
        if (headers == null) {
            headers = new ArrayList();
        }
        headers.add(header);
    }

    public void removeHeaders() {
        if (headers != null) {
            headers.clear();
        }
    }

    /**
     * The QName needs a non-empty namespace URI; otherwise an AxisFault is thrown and nothing is
     * stored.
     */
    public void addStringHeader(QName headerName, String headerText)
            throws AxisFault {
        if (headerName.getNamespaceURI() != null
                && !""
                .equals(headerName.getNamespaceURI())) {
            OMElement omElement = OMAbstractFactory.getOMFactory()
                    .createOMElement(headerName, null);
            omElement.setText(headerText);
            addHeader(omElement);
        } else {
            throw new AxisFault(
                    "Failed to add string header, you have to have namespaceURI for the QName");
        }
    }

    /**
     * Copies each property of the given options into the service context, overwriting equal keys;
     * the other settings of the options, such as transports or timeout, are not copied.
     */
    public void setServiceContextOptions(Options options) {
        Iterator iter = options.getProperties().keySet().iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            serviceContext.setProperty(key, options.getProperties()
                    .get(key));
        }
    }

    /**
     * Follows the same flow as sendReceiveStr, but with flag fixed at "1", so there is no router
     * header, and it returns the whole first body element instead of its text.
     */
    public OMElement sendReceiveEx(OMElement xmlPayload, OMElement header)
            throws AxisFault {
        MessageContext messageContext = new MessageContext();
        OperationClient operationClient = null;
        try {

            fillSOAPEnvelope(messageContext, xmlPayload, header, "1");
            AxisOperation axisOperation = axisService
                    .getOperation(ANON_OUT_IN_OP);
            operationClient = axisOperation.createClient(serviceContext,
                    options);
            operationClient.addMessageContext(messageContext);
            // Blocks until the response arrives, after which the reply is the operation's "In"
            // message context.
            operationClient.execute(true);
            MessageContext response = operationClient
                    .getMessageContext("In");
            // build reads the whole envelope in, so the returned element can still be read after
            // the finally block completes the operation.
            response.getEnvelope().build();
            return response.getEnvelope().getBody()
                    .getFirstElement();
        } finally {
            // The operation context is cleaned up and completed after success or failure; if
            // building the envelope failed before the client existed, there is nothing to release.
            if (operationClient != null) {
                operationClient.getOperationContext().cleanup();
                operationClient.complete(messageContext);
            }
            messageContext = null;
            operationClient = null;
        }
    }

    public String sendReceiveStr(OMElement xmlPayload, OMElement header, String flag)
            throws AxisFault {
        MessageContext messageContext = new MessageContext();
        OperationClient operationClient = null;
        try {

            fillSOAPEnvelope(messageContext, xmlPayload, header, flag);
            AxisOperation axisOperation = axisService
                    .getOperation(ANON_OUT_IN_OP);
            operationClient = axisOperation.createClient(serviceContext,
                    options);
            operationClient.addMessageContext(messageContext);
            operationClient.execute(true);
            MessageContext response = operationClient
                    .getMessageContext("In");
            // The reply is taken two levels down: for a body holding <r><v>ok</v></r>, the result
            // is "ok", and a first body element with no child element gives null.
            OMElement result = response.getEnvelope().getBody()
                    .getFirstElement().getFirstElement();
            return result != null ? result.getText() : null;
        } finally {
            if (operationClient != null) {
                operationClient.getOperationContext().cleanup();
                operationClient.complete(messageContext);
            }
            messageContext = null;
            operationClient = null;
        }
    }


    private SOAPFactory getSOAPFactory() {
        // Only the SOAP 1.2 envelope namespace selects SOAP 1.2; any other value, including null
        // or the SOAP 1.1 URI set by ESBServiceAxisSoap, yields a SOAP 1.1 factory.
        String soapVersionURI = options.getSoapVersionURI();
        if ("http://www.w3.org/2003/05/soap-envelope"
                .equals(soapVersionURI)) {
            return OMAbstractFactory.getSOAP12Factory();
        } else {
            return OMAbstractFactory.getSOAP11Factory();
        }
    }

    /**
     * flag must not be null, since flag.equals is called on it below.
     */
    private void fillSOAPEnvelope(MessageContext messageContext, OMElement xmlPayload, OMElement header, String flag) throws AxisFault {
        messageContext.setServiceContext(serviceContext);
        SOAPFactory soapFactory = getSOAPFactory();
        SOAPEnvelope envelope = soapFactory.getDefaultEnvelope();
        if (xmlPayload != null) {
            // A null payload leaves the body empty.
            envelope.getBody().addChild(xmlPayload);
        }
        // Stored headers go in first, so the router header, when it is added, comes after them.
        addHeadersToEnvelope(envelope);
        messageContext.setEnvelope(envelope);
        // the router header is only added when flag is not "1"
        if (!(flag.equals("1"))) {
            envelope.getHeader().addChild(header);
        }
    }

    public void addHeadersToEnvelope(SOAPEnvelope envelope) {
        if (headers != null) {
            SOAPHeader soapHeader = envelope.getHeader();

            // The list is left intact, so stored headers are repeated on every later message until
            // removeHeaders clears them.
            for (int i = 0; i < headers.size(); i++) {
                soapHeader.addChild((OMElement) headers.get(i));
            }

        }
    }

    public EndpointReference getMyEPR(String transport)
            throws AxisFault {
        return serviceContext.getMyEPR(transport);
    }

    /**
     * Read from the service context, which setTargetEPR keeps in step with the options' To
     * address.
     */
    public EndpointReference getTargetEPR() {
        return serviceContext.getTargetEPR();
    }

    public void setTargetEPR(EndpointReference targetEpr) {
        // The address is set in both places: on the service context, for getTargetEPR, and on the
        // options' To, which is what the operation clients built from these options send to.
        serviceContext.setTargetEPR(targetEpr);
        options.setTo(targetEpr);
    }

    public ServiceContext getServiceContext() {
        return serviceContext;
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        cleanup();
    }

    public void cleanup() throws AxisFault {
        if (!createConfigCtx) {
            // The group context is always removed, while the service and its group are removed
            // from the configuration only if that group is still registered.
            String serviceGroupName = axisService.getAxisServiceGroup()
                    .getServiceGroupName();
            AxisConfiguration axisConfiguration = configContext
                    .getAxisConfiguration();
            configContext.removeServiceGroupContext(
                    axisService.getAxisServiceGroup());
            AxisServiceGroup asg = axisConfiguration
                    .getServiceGroup(serviceGroupName);
            if (asg != null) {
                axisConfiguration.removeService(axisService.getName());
                axisConfiguration.removeServiceGroup(serviceGroupName);
            }
        } else {
            configContext.terminate();
        }
    }

    @Override
    public int hashCode() {
        return hashCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof ESBServiceClientEx))
            return false;
        ESBServiceClientEx other = (ESBServiceClientEx) obj;
        if (hashCode != other.hashCode)
            return false;
        return true;
    }
}
