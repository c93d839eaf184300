/*
 * Formats byte counts for display and walks directory trees to delete them or total their file
 * sizes. The tree methods recurse through File.listFiles and catch exceptions, printing the stack
 * trace.
 */
package com.garvaria.utils

import java.io.File
import java.math.BigDecimal

object FileUtils {
    /**
     * 格式化文件大小
     */
    fun getFormatSize(size: Double): String {

        // Each unit divides by 1024 again; for example 1536.0 gives kiloByte 1.5, megaByte under
        // 1, so the result is "1.50KB" with half-up rounding to two places.
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            // Below 1024 the raw Double text is used, so 512.0 becomes "512.0B".
            return "${size}B"
        }

        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            var result1 = BigDecimal(kiloByte.toString())
            return "${result1.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString()}KB"
        }

        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            var result2 = BigDecimal(megaByte.toString())
            return "${result2.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString()}MB"
        }

        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            var result3 = BigDecimal(gigaByte.toString())
            return "${result3.setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString()}GB"
        }

        var result4 = BigDecimal(teraBytes)
        return "${result4.setScale(2, BigDecimal.ROUND_HALF_UP)
            .toPlainString()}TB"
    }

    /**
     * 删除目录下的所有文件
     * @param filePath String
     * @param deleteThisPath Boolean 是否同时删除该路径本身
     * @return Boolean
     */
    fun deleteFolderFile(filePath: String, deleteThisPath: Boolean): Boolean {
        var isSuccess = false
        try {
            val file = File(filePath)
            when {
                file.isDirectory -> {
                    // Children are deleted with deleteThisPath true, so the subtree is emptied
                    // bottom-up, and their results are ignored.
                    file.listFiles()?.mapNotNull {
                        deleteFolderFile(it.absolutePath, true)
                    }
                }
            }
            if (deleteThisPath) {
                if (!file.isDirectory) {
                    file.delete()
                } else {
                    // A directory is removed only when it now lists as empty; a null listing also
                    // passes because null != false.
                    if (file.listFiles()?.isEmpty() != false) {
                        file.delete()
                    }
                }
            }
            // True only means no exception was thrown, since File.delete reports failure by
            // returning false.
            isSuccess = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isSuccess
    }

    @Throws(Exception::class)
    fun getFolderSize(file: File): Long {
        var size: Long = 0
        try {
            file.listFiles()?.map {
                if (it.isDirectory) {
                    size += getFolderSize(it)
                } else {
                    size += it.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }
}
