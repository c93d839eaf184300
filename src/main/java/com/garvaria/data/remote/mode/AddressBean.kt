/*
 * Holds an address with a contact name and phone number.
 */
package com.garvaria.data.remote.mode

data class AddressBean(
    val address: String,
    val name: String,
    val phone: String

)
