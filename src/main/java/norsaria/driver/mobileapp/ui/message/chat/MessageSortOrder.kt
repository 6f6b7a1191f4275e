package norsaria.driver.mobileapp.ui.message.chat

import norsaria.driver.mobileapp.ui.message.message_box.MessageItem

/**
 * Oldest message first: by registration time, then by the server's numbers.
 */
class MessageSortOrder : Comparator<MessageItem> {
    override fun compare(a: MessageItem, b: MessageItem): Int =
        compareValuesBy(a, b, { it.regDateTimeTicks }, { it.id }, { it.nid })
}
