/*
 * Holds one permission name with the title and description shown on its row.
 */
package com.velderel.bzcommunity.activity

data class PermissionInfo(val permission:String,val title:String,val desc:String)
