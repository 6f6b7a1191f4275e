/*
 * Holds receipts ready for drawing. Each Item carries the receipt's text fields, an optional
 * bitmap and the REST item it was filled from. setData copies a REST OrderReceiptItem into the
 * fields and keeps a reference to it, and getData hands that same reference back. getBitmap and
 * setBitmap read and replace the bitmap on their own, without touching the copied text.
 */
package norsaria.driver.mobileapp.object;

import android.graphics.Bitmap;

import norsaria.driver.mobileapp.model.OrderReceipt;

/**
 * Receipts as the receipt screens draw them (twin of model.OrderReceipt; OrderReceiptItem.setItem()
 * and Item.setData copy between the two).
 */
public class ObjOrderReceipt
{
    public static class Item {
        public long nid = 0;
        public long order_id = 0;
        public int index = 0;
        public String receipt_name = "";
        public String card_name = "";
        public String card_num = "";
        public String expiry_date = "";
        public String customer_name = "";
        public String customer_tel = "";
        public String approval_date = "";
        public String approval_num = "";
        public String cancel_date = "";
        public String res_installment = "";
        public String res_tran_type = "";
        public String res_total_amount = "";
        public String res_amount_tax = "";
        public String res_shop_name = "";
        public String res_shop_biz_num = "";
        public String res_shop_address = "";
        public String res_shop_owner = "";
        public String res_shop_tel = "";
        public String res_shop_phone_num = "";
        public String res_sign_data = "";
        /**
         * Filled by setData from the REST item's bitmap or directly through setBitmap, and it may
         * stay null.
         */
        public Bitmap m_bitmap = null;
        /**
         * Private, so only setData changes it, and getData returns this same object rather than a
         * copy.
         */
        private OrderReceipt.OrderReceiptItem m_data = null;

        public Bitmap getBitmap() {
            return m_bitmap;
        }

        public void setBitmap(Bitmap _bitmap) {
            m_bitmap = _bitmap;
        }

        public OrderReceipt.OrderReceiptItem getData() {
            return m_data;
        }

        /**
         * Copies every receipt field from the REST item and keeps it.
         */
        public void setData(OrderReceipt.OrderReceiptItem _item) {
            // Stored before the null check, so setData(null) clears the kept item while every
            // copied field and the bitmap keep their previous values.
            m_data = _item;
            if (_item == null) return;
            nid = _item.getNid();
            order_id = _item.getOrder_id();
            index = _item.getIndex();
            receipt_name = _item.getReceipt_name();
            card_name = _item.getCard_name();
            card_num = _item.getCard_num();
            expiry_date = _item.getExpiry_date();
            customer_name = _item.getCustomer_name();
            customer_tel = _item.getCustomer_tel();
            approval_date = _item.getApproval_date();
            approval_num = _item.getApproval_num();
            cancel_date = _item.getCancel_date();
            res_installment = _item.getRes_installment();
            res_tran_type = _item.getRes_tran_type();
            res_total_amount = _item.getRes_total_amount();
            res_amount_tax = _item.getRes_amount_tax();
            res_shop_name = _item.getRes_shop_name();
            res_shop_biz_num = _item.getRes_shop_biz_num();
            res_shop_address = _item.getRes_shop_address();
            res_shop_owner = _item.getRes_shop_owner();
            res_shop_tel = _item.getRes_shop_tel();
            res_shop_phone_num = _item.getRes_shop_phone_num();
            res_sign_data = _item.getRes_sign_data();
            // Assigned last and without a check, so a bitmap set earlier through setBitmap is
            // replaced by whatever the REST item holds.
            m_bitmap = _item.getBitmap();
        }
    }

    public ObjOrderReceipt()
    {

    }
}//ObjOrderReceipt
