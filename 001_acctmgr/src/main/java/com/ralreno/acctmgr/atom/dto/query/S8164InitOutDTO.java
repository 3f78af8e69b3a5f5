/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.ralreno.acctmgr.atom.dto.query;

public class S8164InitOutDTO {

}
