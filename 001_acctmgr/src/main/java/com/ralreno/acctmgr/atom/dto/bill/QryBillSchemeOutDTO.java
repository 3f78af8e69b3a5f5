/*
 * Response object for the recommended-plan query, returning one tariff description string under
 * the MSG path on top of the common output fields.
 */
package com.ralreno.acctmgr.atom.dto.bill;

import com.ralreno.acctmgr.common.dto.CommonOutDTO;
import com.ralreno.jcfx.anno.ConsType;
import com.ralreno.jcfx.anno.ParamDesc;
import com.ralreno.jcfx.dt.MBean;

public class QryBillSchemeOutDTO extends CommonOutDTO {
   @ParamDesc ( path = "MSG", cons = ConsType.CT001, len = "128", type = "string", desc = "推荐套餐资费描述", memo = "" )
   private String prodPrcDesc;

   @Override
   public MBean encode() {
      MBean mbean = super.encode();
      // The property name string must match the field name exactly.
      mbean.setRoot( getPathByProperName( "prodPrcDesc" ), prodPrcDesc );
      return mbean;
   }

   public String getProdPrcDesc() {
      return prodPrcDesc;
   }

   public void setProdPrcDesc( String prodPrcDesc ) {
      this.prodPrcDesc = prodPrcDesc;
   }
}
