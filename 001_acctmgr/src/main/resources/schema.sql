-- acctmgr schema: H2 in Oracle mode. Only the tables and columns that the statements use.
CREATE SEQUENCE IF NOT EXISTS SEQ_SYSTEM_SN START WITH 10000001;
CREATE SEQUENCE IF NOT EXISTS SEQ_PAY_SN START WITH 10000001;
CREATE SEQUENCE IF NOT EXISTS SEQ_SIGN_ID START WITH 10000001;
CREATE SEQUENCE IF NOT EXISTS SEQ_WRTOFF_SN START WITH 10000001;
CREATE TABLE IF NOT EXISTS pub_wrtoff_ctrl (wrtoff_flag VARCHAR2(1), wrtoff_month NUMBER(6));
CREATE TABLE IF NOT EXISTS pub_codedef_dict (code_class NUMBER(10), code_id VARCHAR2(60), code_name VARCHAR2(200), code_value VARCHAR2(400), group_id VARCHAR2(20), status VARCHAR2(2), code_desc VARCHAR2(400), login_no VARCHAR2(20), begin_time VARCHAR2(14), end_time VARCHAR2(14));
CREATE TABLE IF NOT EXISTS cct_business_ctrl (ctrl_no VARCHAR2(20), op_code VARCHAR2(10), region_id VARCHAR2(10), ctrl_flag VARCHAR2(2));
CREATE TABLE IF NOT EXISTS bal_paylimit_conf (op_code VARCHAR2(10), region_code NUMBER(10), op_type VARCHAR2(10), fee NUMBER(14));
CREATE TABLE IF NOT EXISTS pub_bill_ctrl (bill_flag VARCHAR2(1), qry_flag VARCHAR2(1), stop_flag VARCHAR2(1), wrtoff_flag VARCHAR2(1));
CREATE TABLE IF NOT EXISTS ct_para_type_value (para_id VARCHAR2(20), para_type_id NUMBER(10), para_name VARCHAR2(200));
CREATE TABLE IF NOT EXISTS pub_idroute_conf (id_type VARCHAR2(2), id_tail VARCHAR2(1), app_name VARCHAR2(20), online_flag VARCHAR2(1));
CREATE TABLE IF NOT EXISTS bal_paypath_conf (pay_path VARCHAR2(20), pay_path_name VARCHAR2(100));
CREATE TABLE IF NOT EXISTS bal_paymethod_conf (pay_method VARCHAR2(10), pay_method_name VARCHAR2(100));
CREATE TABLE IF NOT EXISTS pub_dbroute_conf (id_type VARCHAR2(2), begin_id NUMBER(20), end_id NUMBER(20), part_id VARCHAR2(10), region_id VARCHAR2(10));
CREATE TABLE IF NOT EXISTS pub_phoneroute_conf (route_name VARCHAR2(20), app_name VARCHAR2(20), ip VARCHAR2(40), port NUMBER(6));
CREATE TABLE IF NOT EXISTS bs_function_dict (function_code VARCHAR2(10), function_name VARCHAR2(100));
CREATE TABLE IF NOT EXISTS cs_conuserrel_info (contract_no NUMBER(18), id_no NUMBER(18), eff_date DATE, exp_date DATE);
CREATE TABLE IF NOT EXISTS ac_contract_info (contract_no NUMBER(18), att_type VARCHAR2(2), pay_code VARCHAR2(2));
CREATE TABLE IF NOT EXISTS bal_expirepaytime_conf (region_code VARCHAR2(10), prod_prcid VARCHAR2(20), pay_money NUMBER(14), time_code VARCHAR2(10), days NUMBER(6), status VARCHAR2(1));
CREATE TABLE IF NOT EXISTS bal_userexpire_info (id_no NUMBER(18), begin_time DATE, expire_time DATE, old_expire_time DATE, expire_time_type VARCHAR2(2));
CREATE TABLE IF NOT EXISTS bal_expirelist_recd (login_accept NUMBER(18), id_no NUMBER(18), total_date NUMBER(8), time_code VARCHAR2(10), days NUMBER(6), login_no VARCHAR2(20), op_code VARCHAR2(10), op_time DATE, remark VARCHAR2(200));
CREATE TABLE IF NOT EXISTS cct_awoketime_info (id_no NUMBER(18), awoke_code VARCHAR2(10), awoke_time DATE);
CREATE TABLE IF NOT EXISTS bal_acctbook_info (balance_id NUMBER(18), contract_no NUMBER(18), pay_type VARCHAR2(10), cur_balance NUMBER(14), print_flag VARCHAR2(1));
CREATE TABLE IF NOT EXISTS bal_acctbook_dead (balance_id NUMBER(18), contract_no NUMBER(18), pay_type VARCHAR2(10), cur_balance NUMBER(14), print_flag VARCHAR2(1));
CREATE TABLE IF NOT EXISTS bal_booktype_dict (pay_type VARCHAR2(10), pay_attr VARCHAR2(20));
CREATE TABLE IF NOT EXISTS bal_writeplan_conf (pay_type VARCHAR2(10), acct_item_group VARCHAR2(10));
CREATE TABLE IF NOT EXISTS act_item_group_detail (acct_item_group VARCHAR2(10), acct_item_code VARCHAR2(10));
CREATE TABLE IF NOT EXISTS act_unpayowe_info (bill_id NUMBER(18), contract_no NUMBER(18), id_no NUMBER(18), bill_cycle NUMBER(6), natural_month NUMBER(6), acct_item_code VARCHAR2(10), bill_begin NUMBER(8), should_pay NUMBER(14) DEFAULT 0, favour_fee NUMBER(14) DEFAULT 0, payed_later NUMBER(14) DEFAULT 0, tax_rate NUMBER(6,4) DEFAULT 0, tax_fee NUMBER(14) DEFAULT 0, payed_tax NUMBER(14) DEFAULT 0, later_favour_tax NUMBER(14) DEFAULT 0, later_favour_extax NUMBER(14) DEFAULT 0);
CREATE TABLE IF NOT EXISTS act_deadowe_info (bill_id NUMBER(18), contract_no NUMBER(18), id_no NUMBER(18), bill_cycle NUMBER(6), natural_month NUMBER(6), acct_item_code VARCHAR2(10), bill_begin NUMBER(8), should_pay NUMBER(14) DEFAULT 0, favour_fee NUMBER(14) DEFAULT 0, payed_later NUMBER(14) DEFAULT 0, tax_rate NUMBER(6,4) DEFAULT 0, tax_fee NUMBER(14) DEFAULT 0, payed_tax NUMBER(14) DEFAULT 0, status VARCHAR2(1));
CREATE TABLE IF NOT EXISTS act_payedowe_his (bill_id NUMBER(18), contract_no NUMBER(18), id_no NUMBER(18), bill_cycle NUMBER(6), natural_month NUMBER(6), acct_item_code VARCHAR2(10), bill_begin NUMBER(8), should_pay NUMBER(14), favour_fee NUMBER(14), payed_later NUMBER(14), tax_rate NUMBER(6,4), tax_fee NUMBER(14), payed_tax NUMBER(14), payed_status VARCHAR2(1), virtual_owe VARCHAR2(1), later_favour_tax NUMBER(14), later_favour_extax NUMBER(14), op_time DATE);
CREATE TABLE IF NOT EXISTS bal_writeoff_yyyymm (wrtoff_sn NUMBER(18), balance_id NUMBER(18), pay_type VARCHAR2(10), bill_id NUMBER(18), contract_no NUMBER(18), id_no NUMBER(18), bill_cycle NUMBER(6), natural_month NUMBER(6), acct_item_code VARCHAR2(10), tax_rate NUMBER(6,4), payed_later NUMBER(14), payed_tax NUMBER(14), payed_delay NUMBER(14), delay_favour NUMBER(14), delay_favour_rate NUMBER(10,4), payed_type VARCHAR2(1), print_flag VARCHAR2(1), print_sn NUMBER(18), status VARCHAR2(1), login_no VARCHAR2(20), op_time DATE);
CREATE TABLE IF NOT EXISTS bal_bookpayout_info_yyyymm (pay_sn NUMBER(18), wrtoff_sn NUMBER(18), contract_no NUMBER(18), id_no NUMBER(18), phone_no VARCHAR2(20), balance_id NUMBER(18), pay_type VARCHAR2(10), oper_type VARCHAR2(2), out_balance NUMBER(14), delay_fee NUMBER(14), delay_favour NUMBER(14), status VARCHAR2(1), login_no VARCHAR2(20), group_id VARCHAR2(20), op_time DATE);
CREATE TABLE IF NOT EXISTS bal_booksource_info_yyyymm (pay_sn NUMBER(18), contract_no NUMBER(18), pay_type VARCHAR2(10), pay_fee NUMBER(14));
CREATE TABLE IF NOT EXISTS bs_loginmsg_dict (login_no VARCHAR2(20), login_name VARCHAR2(60));
CREATE TABLE IF NOT EXISTS in_bssvc_attrgroup_rel (svc_id VARCHAR2(20), main_action_id VARCHAR2(20), svc_type VARCHAR2(10), grp_type NUMBER(2), attr_value VARCHAR2(40), attr_name VARCHAR2(100), attr_new_value VARCHAR2(20), defaule_value VARCHAR2(100));
CREATE TABLE IF NOT EXISTS in_bsdatasource_dict (datasource_id NUMBER(10), src_type NUMBER(2), data_exp VARCHAR2(2000));
CREATE TABLE IF NOT EXISTS bal_invaudit_info (audit_sn NUMBER(18), audit_sn_rel NUMBER(18), audit_oldsn NUMBER(18), order_sn NUMBER(18), print_sn NUMBER(18), year_month NUMBER(6), bill_cycle NUMBER(6), contract_no NUMBER(18), phone_no VARCHAR2(20), inv_no VARCHAR2(30), inv_code VARCHAR2(30), tcm_code VARCHAR2(30), audit_no VARCHAR2(30), inv_type VARCHAR2(10), state VARCHAR2(2), flow_id VARCHAR2(4), login_no VARCHAR2(20), report_to VARCHAR2(20), deal_no VARCHAR2(20), op_code VARCHAR2(10), data_source VARCHAR2(10), redinv_cause VARCHAR2(200), redinv_orderno VARCHAR2(40), redinv_remark VARCHAR2(400), op_time DATE);
CREATE TABLE IF NOT EXISTS bal_invprint_info_yyyymm (print_sn NUMBER(18), state VARCHAR2(2), inv_rel_no VARCHAR2(30));
CREATE TABLE IF NOT EXISTS bal_invprintdet_info (print_sn NUMBER(18), order_sn NUMBER(18), addtax_price NUMBER(14), addtax_fee NUMBER(14), addtax_taxfee NUMBER(14), discount_price NUMBER(14), discount_fee NUMBER(14), discount_taxfee NUMBER(14), discount_name VARCHAR2(100));
-- Monthly tables (statements name them <table>_${YYYYMM}): <table>_yyyymm holds the layout, and the current
-- month's table is made from it here; make another month the same way (CREATE TABLE x_202401 AS SELECT * FROM x_yyyymm WITH NO DATA).
-- The paid-owe tables act_payedowe_<bill month> take the layout of act_payedowe_his the same way.
EXECUTE IMMEDIATE 'CREATE TABLE IF NOT EXISTS bal_writeoff_' || TO_CHAR(SYSDATE, 'YYYYMM') || ' AS SELECT * FROM bal_writeoff_yyyymm WITH NO DATA';
EXECUTE IMMEDIATE 'CREATE TABLE IF NOT EXISTS bal_bookpayout_info_' || TO_CHAR(SYSDATE, 'YYYYMM') || ' AS SELECT * FROM bal_bookpayout_info_yyyymm WITH NO DATA';
EXECUTE IMMEDIATE 'CREATE TABLE IF NOT EXISTS bal_booksource_info_' || TO_CHAR(SYSDATE, 'YYYYMM') || ' AS SELECT * FROM bal_booksource_info_yyyymm WITH NO DATA';
EXECUTE IMMEDIATE 'CREATE TABLE IF NOT EXISTS bal_invprint_info_' || TO_CHAR(SYSDATE, 'YYYYMM') || ' AS SELECT * FROM bal_invprint_info_yyyymm WITH NO DATA';
