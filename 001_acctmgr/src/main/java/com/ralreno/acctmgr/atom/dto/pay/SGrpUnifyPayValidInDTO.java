package com.ralreno.acctmgr.atom.dto.pay;

/**
 * 总对总缴费确认入参（SGrpUnifyPayHLJ 注册）；SGrpUnifyPay.cfm 按 SGrpUnifyPayCfmInDTO 读取，字段同父类
 */
public class SGrpUnifyPayValidInDTO extends SGrpUnifyPayCfmInDTO {

	private static final long serialVersionUID = 1L;
}
