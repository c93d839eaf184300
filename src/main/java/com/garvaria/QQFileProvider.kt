package com.garvaria

import androidx.core.content.FileProvider

/**
 * QQ分享的FileProvider
 */
class QQFileProvider : FileProvider()
