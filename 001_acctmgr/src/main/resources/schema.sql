-- acctmgr schema: H2 in Oracle mode. Only the tables and columns that the statements use.
CREATE SEQUENCE IF NOT EXISTS SEQ_SYSTEM_SN START WITH 10000001;
CREATE SEQUENCE IF NOT EXISTS SEQ_PAY_SN START WITH 10000001;
CREATE SEQUENCE IF NOT EXISTS SEQ_SIGN_ID START WITH 10000001;
CREATE SEQUENCE IF NOT EXISTS SEQ_WRTOFF_SN START WITH 10000001;
CREATE TABLE IF NOT EXISTS pub_wrtoff_ctrl (wrtoff_flag VARCHAR2(1), wrtoff_month NUMBER(6));
CREATE TABLE IF NOT EXISTS pub_codedef_dict (code_class NUMBER(10), code_id VARCHAR2(60), code_name VARCHAR2(200), code_value VARCHAR2(400), group_id VARCHAR2(20), status VARCHAR2(2));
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
