package com.garvaria.view.camera

/**
 * 相机预览帧的处理者
 */
interface FrameProcessor {
    /**
     * 处理一帧 NV21 数据；rotation 是帧顺时针转正所需的角度
     */
    fun process(data: ByteArray, width: Int, height: Int, rotation: Int)

    /**
     * 不再处理帧时调用，释放资源
     */
    fun stop()
}
