/*
 * Holds a company's nullable link and document lists, mapped by Gson onto the backing fields.
 */
package com.telvebex.mobile.model

import com.google.gson.annotations.SerializedName

data class CompanyLinks(
    @field:SerializedName(value = "links")
    var companyLinks: List<Link>?,
    @field:SerializedName(value = "documents")
    var documents: List<Document>?,
)
