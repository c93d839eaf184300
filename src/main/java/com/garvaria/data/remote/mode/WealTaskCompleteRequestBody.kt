/*
 * Builds a task-completion request body, where each companion factory fixes a taskId and leaves
 * readTime and ruleId null.
 */
package com.garvaria.data.remote.mode

data class WealTaskCompleteRequestBody(
    val readTime: Long? = null,
    val ruleId: Int? = null,
    val taskId: Int,
    val watchVideo: Boolean? = null,
) {
    companion object {

        /**根据taskId 返回不同参数**/
        fun video(): WealTaskCompleteRequestBody {
            return WealTaskCompleteRequestBody(taskId = 2)
        }

        fun web(): WealTaskCompleteRequestBody {
            return WealTaskCompleteRequestBody(taskId = -1)
        }

        fun signVideo(): WealTaskCompleteRequestBody {
            // Unlike video() and web(), this factory also sets watchVideo to true.
            return WealTaskCompleteRequestBody(taskId = 3, watchVideo = true)
        }
    }
}
