/* Stand-in for the maker's framework: how often a DTO property occurs (one, optional, any, at least one). */
package com.ralreno.jcfx.anno;

public enum ConsType {
    CT001, QUES, STAR, PLUS
}
