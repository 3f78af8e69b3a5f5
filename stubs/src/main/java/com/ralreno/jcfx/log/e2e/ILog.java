/* Stand-in for the maker's end-to-end log writer interface. */
package com.ralreno.jcfx.log.e2e;

public interface ILog {
    void writeLog(LogVo logVo);
}
