/*
 * Data-source constants. Each non-zero value has its own bit, so DB or SERVER equals 0b11.
 */
package im.valmeno.common.model

interface DataFrom {
    companion object {
        /**
         * 未加载数据
         */
        const val UNLOAD: Int = 0b00

        /**
         * 数据库数据
         */
        const val DB: Int = 0b01

        /**
         * 服务器数据
         */
        const val SERVER: Int = 0b10
    }
}
