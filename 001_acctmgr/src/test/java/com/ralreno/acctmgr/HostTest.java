/*
 * Integration test that starts the host once through TestHost for the whole class. It checks that
 * every method listed in JOBS is registered, then drives a few services through TestHost.post.
 * Each test asserts on fields of the JSON reply: RETURN_CODE, RETURN_MSG and OUT_DATA. The
 * registration check needs start to have filled the registered list before any test runs.
 */
package com.ralreno.acctmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;


/**
 * The program as the host runs it: the real context, requests over HTTP.
 */
public class HostTest {
    /**
     * Holds the service names that TestHost.start returned. It is filled once before the tests and
     * read only by everyJobIsRegistered.
     */
    private static List<String> registered;

    /** The services of the jobs list, as "package_interface: methods". */
    private static final String[] JOBS = {
            "pay_I8000: init cfm",
            "pay_I8016: cfm",
            "pay_I8056: getSnInfo init cfm foreign check",
            "pay_I8025: cardCfm cardCfmBy10086 query",
            "pay_I8076: init queryUsers cfm",
            "pay_I8229: cfm",
            "pay_I8297: sign termination terminationZfb query bankOrZfbQueryDetail updateAutoPayInfo mobilePaySignQuery",
            "pay_IAirPayBack: cfm",
            "pay_IBalanceDetail: query",
            "pay_ICheckCon: checkRemainFee",
            "pay_IGrpUnifyPay: cfm",
            "pay_ISpecialFee: check",
            "pay_IWriteoffOrOpenOrder: doWriteoffOrOpenOrder",
            "invoice_I3101: query",
            "invoice_I8000Invoice: printAfterPay",
            "invoice_I8005: qryPayInfo print",
            "invoice_I8068Invoice: print query",
            "invoice_I8241: query print",
            "invoice_I8248TaxInvo: qryAcctNo queryRedReason redInvoiceReq qryInvo qryLoginNo cfmBOSS qryPrintedInfo printedCfm qryFlowOfOver flowOverCfm dataRestCfm disabledInvReq redInvReq getAccoutByIccid getSubConInvc subConCfmInv OneInvSyn",
            "invoice_IBuildInvcInfoAo: qryInvo print",
            "invoice_IInvoiceOfBroad: qryBroadPayInfo print",
            "invoice_IPrePrintForIndivInBloc: getMembersByUnitId printGenInv",
            "invoice_IPrintBank: print",
            "query_I8418: query",
            "query_I8420: query",
            "query_I8421: query",
            "query_IAgentOprQry: query queryDm",
            "query_IFavType: query",
            "query_IGroupCon: queryOnLineCon queryOffLineCon query",
            "query_IPriceCode: query",
            "query_ISmashEggQry: query",
            "query_ITopPayPrtQry: query",
            "query_ITopPayQry: query",
            "query_IUserPrcDetail: query",
            "query_ISendMail: sendBill",
            "feeqry_I8422: query",
            "feeqry_IClassifyPreQry: query",
            "feeqry_IRemainFeeQry: query qry1500 qry1500Vw jtQuery",
            "feeqry_IUnifyPortalQry: query",
            "free_IFamilyFree: query funnyQuery shareQuery",
            "free_IIntlRoamFree: query",
            "free_IMonthFree: query",
            "free_ITransFree: query",
            "free_IZeroFree: query",
            "bill_I8164: queryBill",
            "bill_IBankBill: query",
            "bill_IGrpBill: query",
            "billAccount_IGprsRemind: gprsRemind gprsRemindNew gprsInterRemind integratedRemind gprsTimeRemind",
            "billAccount_IMonthShareQry: queryMonthShare",
            "billAccount_IPacketFeeQry: query",
            "billAccount_ISmsRightJudge: query isGprsCmd",
            "billAccount_IWlanOpen: cfm",
            "detail_I8426: qryRecordQry",
            "cct_ICredit: query queryDetail cfm queryForCrm",
            "cct_IDnyCreditOpr: query cfm",
            "adj_I8010: init queryGiveInfo getItem cfm",
            "adj_I8011: getItem cfm",
            "adj_I8054: getGPRSReason getSPInfo",
            "adj_I8292: add query del getReasonInfo",
            "acctmng_I8283: init cfm",
            "acctmng_ICollAdjCheck: validate",
            "acctmng_ICollectionOrder: query print",
            "acctmng_IConUserRel: queryOnLine queryOffLine queryOnLineIncBalance"
    };

    /**
     * Runs once before every test in the class, so all tests share one started host.
     */
    @BeforeClass
    public static void start() throws Exception {
        registered = TestHost.start();
    }

    /**
     * Sends a service name and a JSON payload string, and returns the parsed JSON reply.
     */
    private static JSONObject post(String service, String busiInfo) throws Exception {
        return TestHost.post(service, busiInfo);
    }

    @Test
    public void everyJobIsRegistered() {
        // Each entry expands to one name per method, so "pay_I8016: cfm" gives
        // com_ralreno_acctmgr_inter_pay_I8016Svc_cfm. The assertion message is that name, so a
        // failure shows which one is missing.
        for (String job : JOBS) {
            // An entry must have a colon-space between the package_interface part and the methods.
            // Without it, parts[1] throws ArrayIndexOutOfBoundsException.
            String[] parts = job.split(": ");
            // Methods are separated by single spaces. A doubled space would produce an empty
            // method name that is never registered.
            for (String method : parts[1].split(" ")) {
                String name = "com_ralreno_acctmgr_inter_" + parts[0] + "Svc_" + method;
                assertTrue(name, registered.contains(name));
            }
        }
    }

    @Test
    public void serviceAnswersThroughHost() throws Exception {
        // The ISmashEggQry query gets a phone number, a note, a channel flag and a login accept.
        // It must answer "0" with an empty OUT_DATA object.
        JSONObject body = post("com_ralreno_acctmgr_inter_query_ISmashEggQrySvc_query", "{\"PHONE_NO\":\"13900000001\",\"OP_NOTE\":\"egg\",\"CHANNEL_FLAG\":\"01\",\"LOGIN_ACCEPT\":\"1001\"}");
        assertEquals("0", body.getString("RETURN_CODE"));
        assertTrue(body.getJSONObject("OUT_DATA").isEmpty());
    }

    @Test
    public void busiExceptionAnswersItsCode() throws Exception {
        // An empty payload must come back as a reply, not as a thrown error. The code string is
        // compared exactly, so it has to stay in step with the code the service produces.
        JSONObject body = post("com_ralreno_acctmgr_inter_query_IGroupConSvc_query", "{}");
        assertEquals("10111109", body.getString("RETURN_CODE"));
        assertEquals("", body.getString("RETURN_MSG"));
    }

    @Test
    public void unknownServiceIsAnError() throws Exception {
        // A name that no service registered must still get a reply body with RETURN_CODE "404". So
        // post has to return a parsed body for it rather than throw.
        JSONObject body = post("com_ralreno_acctmgr_inter_query_INoSuchSvc_query", "{}");
        assertEquals("404", body.getString("RETURN_CODE"));
    }
}
