/*
 * Holds a list of CertificationDataBean entries alongside an Rsphead value.
 */
package com.brivotra.bean

import cn.com.dk.bean.Rsphead

data class CertificationBean(
    val `data`: List<CertificationDataBean>,
    val rsphead: Rsphead
)
