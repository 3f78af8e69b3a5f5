/*
 * Adds no code of its own: it takes all behaviour from SGrpUnifyPay and only registers the cfm
 * method with its request and response DTO types.
 */
package com.ralreno.acctmgr.atom.impl.hlj.pay;

import com.ralreno.acctmgr.atom.dto.pay.SGrpUnifyPayCfmOutDTO;
import com.ralreno.acctmgr.atom.dto.pay.SGrpUnifyPayValidInDTO;
import com.ralreno.acctmgr.atom.impl.pay.SGrpUnifyPay;
import com.ralreno.jcfx.anno.ParamType;
import com.ralreno.jcfx.anno.ParamTypes;

@ParamTypes(value = { @ParamType(m = "cfm", c = SGrpUnifyPayValidInDTO.class, oc = SGrpUnifyPayCfmOutDTO.class) })
public class SGrpUnifyPayHLJ extends SGrpUnifyPay {
	
}
