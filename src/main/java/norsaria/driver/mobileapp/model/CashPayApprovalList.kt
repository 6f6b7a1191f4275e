package norsaria.driver.mobileapp.model

/**
 * A cash payment approval of an order (Order_CashPayApprovalList) carries the same fields, under
 * the same wire names, as a card payment approval.
 */
typealias CashPayApprovalItem = CardPayApprovalItem

typealias CashPayApprovalList = CardPayApprovalList
