package com.synorel.bfd.visitor.models.send_one_day_tour_all_data;

/**
 * A vessel of a one-day tour; no member of it is used yet.
 */
public class SendOneDayVesselModel {
}
