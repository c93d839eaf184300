package com.garvaria

import androidx.core.content.FileProvider

/**
 * 相机的FileProvider
 */
class CameraFileProvider : FileProvider()
