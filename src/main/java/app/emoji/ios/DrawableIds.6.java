package app.emoji.ios;

// Drawable resource IDs of the emoji_ios images, one constant per emoji codepoint sequence.
public final class DrawableIds {

  // 💂🏾‍♀️ U+1F482 U+1F3FE U+200D U+2640 U+FE0F (woman guard: medium dark skin tone)
  public static final int emoji_ios_1f482_1f3fe_200d_2640_fe0f = 2131232473;

  // 💂🏿 U+1F482 U+1F3FF (guard: dark skin tone)
  public static final int emoji_ios_1f482_1f3ff = 2131232474;

  // 💂🏿‍♀️ U+1F482 U+1F3FF U+200D U+2640 U+FE0F (woman guard: dark skin tone)
  public static final int emoji_ios_1f482_1f3ff_200d_2640_fe0f = 2131232475;

  // 💂‍♀️ U+1F482 U+200D U+2640 U+FE0F (woman guard)
  public static final int emoji_ios_1f482_200d_2640_fe0f = 2131232476;

  // 💃 U+1F483 (woman dancing)
  public static final int emoji_ios_1f483 = 2131232477;

  // 💃🏻 U+1F483 U+1F3FB (woman dancing: light skin tone)
  public static final int emoji_ios_1f483_1f3fb = 2131232478;

  // 💃🏼 U+1F483 U+1F3FC (woman dancing: medium-light skin tone)
  public static final int emoji_ios_1f483_1f3fc = 2131232479;

  // 💃🏽 U+1F483 U+1F3FD (woman dancing: medium skin tone)
  public static final int emoji_ios_1f483_1f3fd = 2131232480;

  // 💃🏾 U+1F483 U+1F3FE (woman dancing: medium dark skin tone)
  public static final int emoji_ios_1f483_1f3fe = 2131232481;

  // 💃🏿 U+1F483 U+1F3FF (woman dancing: dark skin tone)
  public static final int emoji_ios_1f483_1f3ff = 2131232482;

  // 💄 U+1F484 (lipstick)
  public static final int emoji_ios_1f484 = 2131232483;

  // 💅 U+1F485 (nail polish)
  public static final int emoji_ios_1f485 = 2131232484;

  // 💅🏻 U+1F485 U+1F3FB (nail polish: light skin tone)
  public static final int emoji_ios_1f485_1f3fb = 2131232485;

  // 💅🏼 U+1F485 U+1F3FC (nail polish: medium-light skin tone)
  public static final int emoji_ios_1f485_1f3fc = 2131232486;

  // 💅🏽 U+1F485 U+1F3FD (nail polish: medium skin tone)
  public static final int emoji_ios_1f485_1f3fd = 2131232487;

  // 💅🏾 U+1F485 U+1F3FE (nail polish: medium dark skin tone)
  public static final int emoji_ios_1f485_1f3fe = 2131232488;

  // 💅🏿 U+1F485 U+1F3FF (nail polish: dark skin tone)
  public static final int emoji_ios_1f485_1f3ff = 2131232489;

  // 💆 U+1F486 (face massage)
  public static final int emoji_ios_1f486 = 2131232490;

  // 💆🏻 U+1F486 U+1F3FB (face massage: light skin tone)
  public static final int emoji_ios_1f486_1f3fb = 2131232491;

  // 💆🏻‍♂️ U+1F486 U+1F3FB U+200D U+2642 U+FE0F (man getting face massage: light skin tone)
  public static final int emoji_ios_1f486_1f3fb_200d_2642_fe0f = 2131232492;

  // 💆🏼 U+1F486 U+1F3FC (face massage: medium-light skin tone)
  public static final int emoji_ios_1f486_1f3fc = 2131232493;

  // 💆🏼‍♂️ U+1F486 U+1F3FC U+200D U+2642 U+FE0F (man getting face massage: medium-light skin tone)
  public static final int emoji_ios_1f486_1f3fc_200d_2642_fe0f = 2131232494;

  // 💆🏽 U+1F486 U+1F3FD (face massage: medium skin tone)
  public static final int emoji_ios_1f486_1f3fd = 2131232495;

  // 💆🏽‍♂️ U+1F486 U+1F3FD U+200D U+2642 U+FE0F (man getting face massage: medium skin tone)
  public static final int emoji_ios_1f486_1f3fd_200d_2642_fe0f = 2131232496;

  // 💆🏾 U+1F486 U+1F3FE (face massage: medium dark skin tone)
  public static final int emoji_ios_1f486_1f3fe = 2131232497;

  // 💆🏾‍♂️ U+1F486 U+1F3FE U+200D U+2642 U+FE0F (man getting face massage: medium dark skin tone)
  public static final int emoji_ios_1f486_1f3fe_200d_2642_fe0f = 2131232498;

  // 💆🏿 U+1F486 U+1F3FF (face massage: dark skin tone)
  public static final int emoji_ios_1f486_1f3ff = 2131232499;

  // 💆🏿‍♂️ U+1F486 U+1F3FF U+200D U+2642 U+FE0F (man getting face massage: dark skin tone)
  public static final int emoji_ios_1f486_1f3ff_200d_2642_fe0f = 2131232500;

  // 💆‍♂️ U+1F486 U+200D U+2642 U+FE0F (man getting face massage)
  public static final int emoji_ios_1f486_200d_2642_fe0f = 2131232501;

  // 💇 U+1F487 (haircut)
  public static final int emoji_ios_1f487 = 2131232502;

  // 💇🏻 U+1F487 U+1F3FB (haircut: light skin tone)
  public static final int emoji_ios_1f487_1f3fb = 2131232503;

  // 💇🏻‍♂️ U+1F487 U+1F3FB U+200D U+2642 U+FE0F (man getting haircut: light skin tone)
  public static final int emoji_ios_1f487_1f3fb_200d_2642_fe0f = 2131232504;

  // 💇🏼 U+1F487 U+1F3FC (haircut: medium-light skin tone)
  public static final int emoji_ios_1f487_1f3fc = 2131232505;

  // 💇🏼‍♂️ U+1F487 U+1F3FC U+200D U+2642 U+FE0F (man getting haircut: medium-light skin tone)
  public static final int emoji_ios_1f487_1f3fc_200d_2642_fe0f = 2131232506;

  // 💇🏽 U+1F487 U+1F3FD (haircut: medium skin tone)
  public static final int emoji_ios_1f487_1f3fd = 2131232507;

  // 💇🏽‍♂️ U+1F487 U+1F3FD U+200D U+2642 U+FE0F (man getting haircut: medium skin tone)
  public static final int emoji_ios_1f487_1f3fd_200d_2642_fe0f = 2131232508;

  // 💇🏾 U+1F487 U+1F3FE (haircut: medium dark skin tone)
  public static final int emoji_ios_1f487_1f3fe = 2131232509;

  // 💇🏾‍♂️ U+1F487 U+1F3FE U+200D U+2642 U+FE0F (man getting haircut: medium dark skin tone)
  public static final int emoji_ios_1f487_1f3fe_200d_2642_fe0f = 2131232510;

  // 💇🏿 U+1F487 U+1F3FF (haircut: dark skin tone)
  public static final int emoji_ios_1f487_1f3ff = 2131232511;

  // 💇🏿‍♂️ U+1F487 U+1F3FF U+200D U+2642 U+FE0F (man getting haircut: dark skin tone)
  public static final int emoji_ios_1f487_1f3ff_200d_2642_fe0f = 2131232512;

  // 💇‍♂️ U+1F487 U+200D U+2642 U+FE0F (man getting haircut)
  public static final int emoji_ios_1f487_200d_2642_fe0f = 2131232513;

  // 💈 U+1F488 (barber pole)
  public static final int emoji_ios_1f488 = 2131232514;

  // 💉 U+1F489 (syringe)
  public static final int emoji_ios_1f489 = 2131232515;

  // 💊 U+1F48A (pill)
  public static final int emoji_ios_1f48a = 2131232516;

  // 💋 U+1F48B (kiss mark)
  public static final int emoji_ios_1f48b = 2131232517;

  // 💌 U+1F48C (love letter)
  public static final int emoji_ios_1f48c = 2131232518;

  // 💍 U+1F48D (ring)
  public static final int emoji_ios_1f48d = 2131232519;

  // 💎 U+1F48E (gem stone)
  public static final int emoji_ios_1f48e = 2131232520;

  // 💏 U+1F48F (kiss)
  public static final int emoji_ios_1f48f = 2131232521;

  // 💐 U+1F490 (bouquet)
  public static final int emoji_ios_1f490 = 2131232522;

  // 💑 U+1F491 (couple with heart)
  public static final int emoji_ios_1f491 = 2131232523;

  // 💒 U+1F492 (wedding)
  public static final int emoji_ios_1f492 = 2131232524;

  // 💓 U+1F493 (beating heart)
  public static final int emoji_ios_1f493 = 2131232525;

  // 💔 U+1F494 (broken heart)
  public static final int emoji_ios_1f494 = 2131232526;

  // 💕 U+1F495 (two hearts)
  public static final int emoji_ios_1f495 = 2131232527;

  // 💖 U+1F496 (sparkling heart)
  public static final int emoji_ios_1f496 = 2131232528;

  // 💗 U+1F497 (growing heart)
  public static final int emoji_ios_1f497 = 2131232529;

  // 💘 U+1F498 (heart with arrow)
  public static final int emoji_ios_1f498 = 2131232530;

  // 💙 U+1F499 (blue heart)
  public static final int emoji_ios_1f499 = 2131232531;

  // 💚 U+1F49A (green heart)
  public static final int emoji_ios_1f49a = 2131232532;

  // 💛 U+1F49B (yellow heart)
  public static final int emoji_ios_1f49b = 2131232533;

  // 💜 U+1F49C (purple heart)
  public static final int emoji_ios_1f49c = 2131232534;

  // 💝 U+1F49D (heart with ribbon)
  public static final int emoji_ios_1f49d = 2131232535;

  // 💞 U+1F49E (revolving hearts)
  public static final int emoji_ios_1f49e = 2131232536;

  // 💟 U+1F49F (heart decoration)
  public static final int emoji_ios_1f49f = 2131232537;

  // 💠 U+1F4A0 (diamond with a dot)
  public static final int emoji_ios_1f4a0 = 2131232538;

  // 💡 U+1F4A1 (light bulb)
  public static final int emoji_ios_1f4a1 = 2131232539;

  // 💢 U+1F4A2 (anger symbol)
  public static final int emoji_ios_1f4a2 = 2131232540;

  // 💣 U+1F4A3 (bomb)
  public static final int emoji_ios_1f4a3 = 2131232541;

  // 💤 U+1F4A4 (zzz)
  public static final int emoji_ios_1f4a4 = 2131232542;

  // 💥 U+1F4A5 (collision)
  public static final int emoji_ios_1f4a5 = 2131232543;

  // 💦 U+1F4A6 (sweat droplets)
  public static final int emoji_ios_1f4a6 = 2131232544;

  // 💧 U+1F4A7 (droplet)
  public static final int emoji_ios_1f4a7 = 2131232545;

  // 💨 U+1F4A8 (dashing away)
  public static final int emoji_ios_1f4a8 = 2131232546;

  // 💩 U+1F4A9 (pile of poo)
  public static final int emoji_ios_1f4a9 = 2131232547;

  // 💪 U+1F4AA (flexed biceps)
  public static final int emoji_ios_1f4aa = 2131232548;

  // 💪🏻 U+1F4AA U+1F3FB (flexed biceps: light skin tone)
  public static final int emoji_ios_1f4aa_1f3fb = 2131232549;

  // 💪🏼 U+1F4AA U+1F3FC (flexed biceps: medium-light skin tone)
  public static final int emoji_ios_1f4aa_1f3fc = 2131232550;

  // 💪🏽 U+1F4AA U+1F3FD (flexed biceps: medium skin tone)
  public static final int emoji_ios_1f4aa_1f3fd = 2131232551;

  // 💪🏾 U+1F4AA U+1F3FE (flexed biceps: medium dark skin tone)
  public static final int emoji_ios_1f4aa_1f3fe = 2131232552;

  // 💪🏿 U+1F4AA U+1F3FF (flexed biceps: dark skin tone)
  public static final int emoji_ios_1f4aa_1f3ff = 2131232553;

  // 💫 U+1F4AB (dizzy)
  public static final int emoji_ios_1f4ab = 2131232554;

  // 💬 U+1F4AC (speech balloon)
  public static final int emoji_ios_1f4ac = 2131232555;

  // 💭 U+1F4AD (thought balloon)
  public static final int emoji_ios_1f4ad = 2131232556;

  // 💮 U+1F4AE (white flower)
  public static final int emoji_ios_1f4ae = 2131232557;

  // 💯 U+1F4AF (hundred points)
  public static final int emoji_ios_1f4af = 2131232558;

  // 💰 U+1F4B0 (money bag)
  public static final int emoji_ios_1f4b0 = 2131232559;

  // 💱 U+1F4B1 (currency exchange)
  public static final int emoji_ios_1f4b1 = 2131232560;

  // 💲 U+1F4B2 (heavy dollar sign)
  public static final int emoji_ios_1f4b2 = 2131232561;

  // 💳 U+1F4B3 (credit card)
  public static final int emoji_ios_1f4b3 = 2131232562;

  // 💴 U+1F4B4 (banknote with yen sign)
  public static final int emoji_ios_1f4b4 = 2131232563;

  // 💵 U+1F4B5 (banknote with dollar sign)
  public static final int emoji_ios_1f4b5 = 2131232564;

  // 💶 U+1F4B6 (banknote with euro sign)
  public static final int emoji_ios_1f4b6 = 2131232565;

  // 💷 U+1F4B7 (banknote with pound sign)
  public static final int emoji_ios_1f4b7 = 2131232566;

  // 💸 U+1F4B8 (money with wings)
  public static final int emoji_ios_1f4b8 = 2131232567;

  // 💹 U+1F4B9 (chart increasing with yen)
  public static final int emoji_ios_1f4b9 = 2131232568;

  // 💺 U+1F4BA (seat)
  public static final int emoji_ios_1f4ba = 2131232569;

  // 💻 U+1F4BB (personal computer)
  public static final int emoji_ios_1f4bb = 2131232570;

  // 💼 U+1F4BC (briefcase)
  public static final int emoji_ios_1f4bc = 2131232571;

  // 💽 U+1F4BD (minidisc)
  public static final int emoji_ios_1f4bd = 2131232572;

  // 💾 U+1F4BE (floppy disk)
  public static final int emoji_ios_1f4be = 2131232573;

  // 💿 U+1F4BF (optical disc)
  public static final int emoji_ios_1f4bf = 2131232574;

  // 📀 U+1F4C0 (dvd)
  public static final int emoji_ios_1f4c0 = 2131232575;

  // 📁 U+1F4C1 (file folder)
  public static final int emoji_ios_1f4c1 = 2131232576;

  // 📂 U+1F4C2 (open file folder)
  public static final int emoji_ios_1f4c2 = 2131232577;

  // 📃 U+1F4C3 (page with curl)
  public static final int emoji_ios_1f4c3 = 2131232578;

  // 📄 U+1F4C4 (page facing up)
  public static final int emoji_ios_1f4c4 = 2131232579;

  // 📅 U+1F4C5 (calendar)
  public static final int emoji_ios_1f4c5 = 2131232580;

  // 📆 U+1F4C6 (tear-off calendar)
  public static final int emoji_ios_1f4c6 = 2131232581;

  // 📇 U+1F4C7 (card index)
  public static final int emoji_ios_1f4c7 = 2131232582;

  // 📈 U+1F4C8 (chart increasing)
  public static final int emoji_ios_1f4c8 = 2131232583;

  // 📉 U+1F4C9 (chart decreasing)
  public static final int emoji_ios_1f4c9 = 2131232584;

  // 📊 U+1F4CA (bar chart)
  public static final int emoji_ios_1f4ca = 2131232585;

  // 📋 U+1F4CB (clipboard)
  public static final int emoji_ios_1f4cb = 2131232586;

  // 📌 U+1F4CC (pushpin)
  public static final int emoji_ios_1f4cc = 2131232587;

  // 📍 U+1F4CD (round pushpin)
  public static final int emoji_ios_1f4cd = 2131232588;

  // 📎 U+1F4CE (paperclip)
  public static final int emoji_ios_1f4ce = 2131232589;

  // 📏 U+1F4CF (straight ruler)
  public static final int emoji_ios_1f4cf = 2131232590;

  // 📐 U+1F4D0 (triangular ruler)
  public static final int emoji_ios_1f4d0 = 2131232591;

  // 📑 U+1F4D1 (bookmark tabs)
  public static final int emoji_ios_1f4d1 = 2131232592;

  // 📒 U+1F4D2 (ledger)
  public static final int emoji_ios_1f4d2 = 2131232593;

  // 📓 U+1F4D3 (notebook)
  public static final int emoji_ios_1f4d3 = 2131232594;

  // 📔 U+1F4D4 (notebook with decorative cover)
  public static final int emoji_ios_1f4d4 = 2131232595;

  // 📕 U+1F4D5 (closed book)
  public static final int emoji_ios_1f4d5 = 2131232596;

  // 📖 U+1F4D6 (open book)
  public static final int emoji_ios_1f4d6 = 2131232597;

  // 📗 U+1F4D7 (green book)
  public static final int emoji_ios_1f4d7 = 2131232598;

  // 📘 U+1F4D8 (blue book)
  public static final int emoji_ios_1f4d8 = 2131232599;

  // 📙 U+1F4D9 (orange book)
  public static final int emoji_ios_1f4d9 = 2131232600;

  // 📚 U+1F4DA (books)
  public static final int emoji_ios_1f4da = 2131232601;

  // 📛 U+1F4DB (name badge)
  public static final int emoji_ios_1f4db = 2131232602;

  // 📜 U+1F4DC (scroll)
  public static final int emoji_ios_1f4dc = 2131232603;

  // 📝 U+1F4DD (memo)
  public static final int emoji_ios_1f4dd = 2131232604;

  // 📞 U+1F4DE (telephone receiver)
  public static final int emoji_ios_1f4de = 2131232605;

  // 📟 U+1F4DF (pager)
  public static final int emoji_ios_1f4df = 2131232606;

  // 📠 U+1F4E0 (fax machine)
  public static final int emoji_ios_1f4e0 = 2131232607;

  // 📡 U+1F4E1 (satellite antenna)
  public static final int emoji_ios_1f4e1 = 2131232608;

  // 📢 U+1F4E2 (public address loudspeaker)
  public static final int emoji_ios_1f4e2 = 2131232609;

  // 📣 U+1F4E3 (cheering megaphone)
  public static final int emoji_ios_1f4e3 = 2131232610;

  // 📤 U+1F4E4 (outbox tray)
  public static final int emoji_ios_1f4e4 = 2131232611;

  // 📥 U+1F4E5 (inbox tray)
  public static final int emoji_ios_1f4e5 = 2131232612;

  // 📦 U+1F4E6 (package)
  public static final int emoji_ios_1f4e6 = 2131232613;

  // 📧 U+1F4E7 (e-mail)
  public static final int emoji_ios_1f4e7 = 2131232614;

  // 📨 U+1F4E8 (incoming envelope)
  public static final int emoji_ios_1f4e8 = 2131232615;

  // 📩 U+1F4E9 (envelope with arrow)
  public static final int emoji_ios_1f4e9 = 2131232616;

  // 📪 U+1F4EA (closed mailbox with lowered flag)
  public static final int emoji_ios_1f4ea = 2131232617;

  // 📫 U+1F4EB (closed mailbox with raised flag)
  public static final int emoji_ios_1f4eb = 2131232618;

  // 📬 U+1F4EC (open mailbox with raised flag)
  public static final int emoji_ios_1f4ec = 2131232619;

  // 📭 U+1F4ED (open mailbox with lowered flag)
  public static final int emoji_ios_1f4ed = 2131232620;

  // 📮 U+1F4EE (postbox)
  public static final int emoji_ios_1f4ee = 2131232621;

  // 📯 U+1F4EF (postal horn)
  public static final int emoji_ios_1f4ef = 2131232622;

  // 📰 U+1F4F0 (newspaper)
  public static final int emoji_ios_1f4f0 = 2131232623;

  // 📱 U+1F4F1 (mobile phone)
  public static final int emoji_ios_1f4f1 = 2131232624;

  // 📲 U+1F4F2 (mobile phone with arrow)
  public static final int emoji_ios_1f4f2 = 2131232625;

  // 📳 U+1F4F3 (vibration mode)
  public static final int emoji_ios_1f4f3 = 2131232626;

  // 📴 U+1F4F4 (mobile phone off)
  public static final int emoji_ios_1f4f4 = 2131232627;

  // 📵 U+1F4F5 (no mobile phones)
  public static final int emoji_ios_1f4f5 = 2131232628;

  // 📶 U+1F4F6 (antenna bars)
  public static final int emoji_ios_1f4f6 = 2131232629;

  // 📷 U+1F4F7 (camera)
  public static final int emoji_ios_1f4f7 = 2131232630;

  // 📸 U+1F4F8 (camera with flash)
  public static final int emoji_ios_1f4f8 = 2131232631;

  // 📹 U+1F4F9 (video camera)
  public static final int emoji_ios_1f4f9 = 2131232632;

  // 📺 U+1F4FA (television)
  public static final int emoji_ios_1f4fa = 2131232633;

  // 📻 U+1F4FB (radio)
  public static final int emoji_ios_1f4fb = 2131232634;

  // 📼 U+1F4FC (videocassette)
  public static final int emoji_ios_1f4fc = 2131232635;

  // 📽 U+1F4FD (film projector)
  public static final int emoji_ios_1f4fd = 2131232636;

  // 📿 U+1F4FF (prayer beads)
  public static final int emoji_ios_1f4ff = 2131232637;

  // 🔀 U+1F500 (shuffle tracks button)
  public static final int emoji_ios_1f500 = 2131232638;

  // 🔁 U+1F501 (repeat button)
  public static final int emoji_ios_1f501 = 2131232639;

  // 🔂 U+1F502 (repeat single button)
  public static final int emoji_ios_1f502 = 2131232640;

  // 🔃 U+1F503 (clockwise vertical arrows)
  public static final int emoji_ios_1f503 = 2131232641;

  // 🔄 U+1F504 (counterclockwise arrows button)
  public static final int emoji_ios_1f504 = 2131232642;

  // 🔅 U+1F505 (dim button)
  public static final int emoji_ios_1f505 = 2131232643;

  // 🔆 U+1F506 (bright button)
  public static final int emoji_ios_1f506 = 2131232644;

  // 🔇 U+1F507 (muted speaker)
  public static final int emoji_ios_1f507 = 2131232645;

  // 🔈 U+1F508 (speaker low volume)
  public static final int emoji_ios_1f508 = 2131232646;

  // 🔉 U+1F509 (speaker medium volume)
  public static final int emoji_ios_1f509 = 2131232647;

  // 🔊 U+1F50A (speaker high volume)
  public static final int emoji_ios_1f50a = 2131232648;

  // 🔋 U+1F50B (battery)
  public static final int emoji_ios_1f50b = 2131232649;

  // 🔌 U+1F50C (electric plug)
  public static final int emoji_ios_1f50c = 2131232650;

  // 🔍 U+1F50D (magnifying glass tilted left)
  public static final int emoji_ios_1f50d = 2131232651;

  // 🔎 U+1F50E (magnifying glass tilted right)
  public static final int emoji_ios_1f50e = 2131232652;

  // 🔏 U+1F50F (locked with pen)
  public static final int emoji_ios_1f50f = 2131232653;

  // 🔐 U+1F510 (locked with key)
  public static final int emoji_ios_1f510 = 2131232654;

  // 🔑 U+1F511 (key)
  public static final int emoji_ios_1f511 = 2131232655;

  // 🔒 U+1F512 (locked)
  public static final int emoji_ios_1f512 = 2131232656;

  // 🔓 U+1F513 (unlocked)
  public static final int emoji_ios_1f513 = 2131232657;

  // 🔔 U+1F514 (bell)
  public static final int emoji_ios_1f514 = 2131232658;

  // 🔕 U+1F515 (bell with slash)
  public static final int emoji_ios_1f515 = 2131232659;

  // 🔖 U+1F516 (bookmark)
  public static final int emoji_ios_1f516 = 2131232660;

  // 🔗 U+1F517 (link)
  public static final int emoji_ios_1f517 = 2131232661;

  // 🔘 U+1F518 (radio button)
  public static final int emoji_ios_1f518 = 2131232662;

  // 🔙 U+1F519 (BACK arrow)
  public static final int emoji_ios_1f519 = 2131232663;

  // 🔚 U+1F51A (END arrow)
  public static final int emoji_ios_1f51a = 2131232664;

  // 🔛 U+1F51B (ON! arrow)
  public static final int emoji_ios_1f51b = 2131232665;

  // 🔜 U+1F51C (SOON arrow)
  public static final int emoji_ios_1f51c = 2131232666;

  // 🔝 U+1F51D (TOP arrow)
  public static final int emoji_ios_1f51d = 2131232667;

  // 🔞 U+1F51E (no one under eighteen)
  public static final int emoji_ios_1f51e = 2131232668;

  // 🔟 U+1F51F (keycap: 10)
  public static final int emoji_ios_1f51f = 2131232669;

  // 🔠 U+1F520 (input latin uppercase)
  public static final int emoji_ios_1f520 = 2131232670;

  // 🔡 U+1F521 (input latin lowercase)
  public static final int emoji_ios_1f521 = 2131232671;

  // 🔢 U+1F522 (input numbers)
  public static final int emoji_ios_1f522 = 2131232672;

  // 🔣 U+1F523 (input symbols)
  public static final int emoji_ios_1f523 = 2131232673;

  // 🔤 U+1F524 (input latin letters)
  public static final int emoji_ios_1f524 = 2131232674;

  // 🔥 U+1F525 (fire)
  public static final int emoji_ios_1f525 = 2131232675;

  // 🔦 U+1F526 (flashlight)
  public static final int emoji_ios_1f526 = 2131232676;

  // 🔧 U+1F527 (wrench)
  public static final int emoji_ios_1f527 = 2131232677;

  // 🔨 U+1F528 (hammer)
  public static final int emoji_ios_1f528 = 2131232678;

  // 🔩 U+1F529 (nut and bolt)
  public static final int emoji_ios_1f529 = 2131232679;

  // 🔪 U+1F52A (hocho)
  public static final int emoji_ios_1f52a = 2131232680;

  // 🔫 U+1F52B (pistol)
  public static final int emoji_ios_1f52b = 2131232681;

  // 🔬 U+1F52C (microscope)
  public static final int emoji_ios_1f52c = 2131232682;

  // 🔭 U+1F52D (telescope)
  public static final int emoji_ios_1f52d = 2131232683;

  // 🔮 U+1F52E (crystal ball)
  public static final int emoji_ios_1f52e = 2131232684;

  // 🔯 U+1F52F (six-pointed star with middle dot)
  public static final int emoji_ios_1f52f = 2131232685;

  // 🔰 U+1F530 (Japanese symbol for beginner)
  public static final int emoji_ios_1f530 = 2131232686;

  // 🔱 U+1F531 (trident emblem)
  public static final int emoji_ios_1f531 = 2131232687;

  // 🔲 U+1F532 (black square button)
  public static final int emoji_ios_1f532 = 2131232688;

  // 🔳 U+1F533 (white square button)
  public static final int emoji_ios_1f533 = 2131232689;

  // 🔴 U+1F534 (large red circle)
  public static final int emoji_ios_1f534 = 2131232690;

  // 🔵 U+1F535 (large blue circle)
  public static final int emoji_ios_1f535 = 2131232691;

  // 🔶 U+1F536 (large orange diamond)
  public static final int emoji_ios_1f536 = 2131232692;

  // 🔷 U+1F537 (large blue diamond)
  public static final int emoji_ios_1f537 = 2131232693;

  // 🔸 U+1F538 (small orange diamond)
  public static final int emoji_ios_1f538 = 2131232694;

  // 🔹 U+1F539 (small blue diamond)
  public static final int emoji_ios_1f539 = 2131232695;

  // 🔺 U+1F53A (red triangle pointed up)
  public static final int emoji_ios_1f53a = 2131232696;

  // 🔻 U+1F53B (red triangle pointed down)
  public static final int emoji_ios_1f53b = 2131232697;

  // 🔼 U+1F53C (UP-POINTING SMALL RED TRIANGLE)
  public static final int emoji_ios_1f53c = 2131232698;

  // 🔽 U+1F53D (DOWN-POINTING SMALL RED TRIANGLE)
  public static final int emoji_ios_1f53d = 2131232699;

  // 🕉 U+1F549 (om)
  public static final int emoji_ios_1f549 = 2131232700;

  // 🕊 U+1F54A (dove of peace)
  public static final int emoji_ios_1f54a = 2131232701;

  // 🕋 U+1F54B (kaaba)
  public static final int emoji_ios_1f54b = 2131232702;

  // 🕌 U+1F54C (mosque)
  public static final int emoji_ios_1f54c = 2131232703;

  // 🕍 U+1F54D (synagogue)
  public static final int emoji_ios_1f54d = 2131232704;

  // 🕎 U+1F54E (menorah with nine branches)
  public static final int emoji_ios_1f54e = 2131232705;

  // 🕐 U+1F550 (one o’clock)
  public static final int emoji_ios_1f550 = 2131232706;

  // 🕑 U+1F551 (two o’clock)
  public static final int emoji_ios_1f551 = 2131232707;

  // 🕒 U+1F552 (three o’clock)
  public static final int emoji_ios_1f552 = 2131232708;

  // 🕓 U+1F553 (four o’clock)
  public static final int emoji_ios_1f553 = 2131232709;

  // 🕔 U+1F554 (five o’clock)
  public static final int emoji_ios_1f554 = 2131232710;

  // 🕕 U+1F555 (six o’clock)
  public static final int emoji_ios_1f555 = 2131232711;

  // 🕖 U+1F556 (seven o’clock)
  public static final int emoji_ios_1f556 = 2131232712;

  // 🕗 U+1F557 (eight o’clock)
  public static final int emoji_ios_1f557 = 2131232713;

  // 🕘 U+1F558 (nine o’clock)
  public static final int emoji_ios_1f558 = 2131232714;

  // 🕙 U+1F559 (ten o’clock)
  public static final int emoji_ios_1f559 = 2131232715;

  // 🕚 U+1F55A (eleven o’clock)
  public static final int emoji_ios_1f55a = 2131232716;

  // 🕛 U+1F55B (twelve o’clock)
  public static final int emoji_ios_1f55b = 2131232717;

  // 🕜 U+1F55C (one-thirty)
  public static final int emoji_ios_1f55c = 2131232718;

  // 🕝 U+1F55D (two-thirty)
  public static final int emoji_ios_1f55d = 2131232719;

  // 🕞 U+1F55E (three-thirty)
  public static final int emoji_ios_1f55e = 2131232720;

  // 🕟 U+1F55F (four-thirty)
  public static final int emoji_ios_1f55f = 2131232721;

  // 🕠 U+1F560 (five-thirty)
  public static final int emoji_ios_1f560 = 2131232722;

  // 🕡 U+1F561 (six-thirty)
  public static final int emoji_ios_1f561 = 2131232723;

  // 🕢 U+1F562 (seven-thirty)
  public static final int emoji_ios_1f562 = 2131232724;

  // 🕣 U+1F563 (eight-thirty)
  public static final int emoji_ios_1f563 = 2131232725;

  // 🕤 U+1F564 (nine-thirty)
  public static final int emoji_ios_1f564 = 2131232726;

  // 🕥 U+1F565 (ten-thirty)
  public static final int emoji_ios_1f565 = 2131232727;

  // 🕦 U+1F566 (eleven-thirty)
  public static final int emoji_ios_1f566 = 2131232728;

  // 🕧 U+1F567 (twelve-thirty)
  public static final int emoji_ios_1f567 = 2131232729;

  // 🕯 U+1F56F (candle)
  public static final int emoji_ios_1f56f = 2131232730;

  // 🕰 U+1F570 (mantelpiece clock)
  public static final int emoji_ios_1f570 = 2131232731;

  // 🕳 U+1F573 (hole)
  public static final int emoji_ios_1f573 = 2131232732;

  // 🕴 U+1F574 (man in business suit levitating)
  public static final int emoji_ios_1f574 = 2131232733;

  // 🕴🏻 U+1F574 U+1F3FB (man in suit levitating: light skin tone)
  public static final int emoji_ios_1f574_1f3fb = 2131232734;

  // 🕴🏼 U+1F574 U+1F3FC (man in suit levitating: medium-light skin tone)
  public static final int emoji_ios_1f574_1f3fc = 2131232735;

  // 🕴🏽 U+1F574 U+1F3FD (man in suit levitating: medium skin tone)
  public static final int emoji_ios_1f574_1f3fd = 2131232736;

  // 🕴🏾 U+1F574 U+1F3FE (man in suit levitating: medium dark skin tone)
  public static final int emoji_ios_1f574_1f3fe = 2131232737;

  // 🕴🏿 U+1F574 U+1F3FF (man in suit levitating: dark skin tone)
  public static final int emoji_ios_1f574_1f3ff = 2131232738;

  // 🕵 U+1F575 (detective)
  public static final int emoji_ios_1f575 = 2131232739;

  // 🕵🏻 U+1F575 U+1F3FB (detective: light skin tone)
  public static final int emoji_ios_1f575_1f3fb = 2131232740;

  // 🕵🏻‍♀️ U+1F575 U+1F3FB U+200D U+2640 U+FE0F (woman detective: light skin tone)
  public static final int emoji_ios_1f575_1f3fb_200d_2640_fe0f = 2131232741;

  // 🕵🏼 U+1F575 U+1F3FC (detective: medium-light skin tone)
  public static final int emoji_ios_1f575_1f3fc = 2131232742;

  // 🕵🏼‍♀️ U+1F575 U+1F3FC U+200D U+2640 U+FE0F (woman detective: medium-light skin tone)
  public static final int emoji_ios_1f575_1f3fc_200d_2640_fe0f = 2131232743;

  // 🕵🏽 U+1F575 U+1F3FD (detective: medium skin tone)
  public static final int emoji_ios_1f575_1f3fd = 2131232744;

  // 🕵🏽‍♀️ U+1F575 U+1F3FD U+200D U+2640 U+FE0F (woman detective: medium skin tone)
  public static final int emoji_ios_1f575_1f3fd_200d_2640_fe0f = 2131232745;

  // 🕵🏾 U+1F575 U+1F3FE (detective: medium dark skin tone)
  public static final int emoji_ios_1f575_1f3fe = 2131232746;

  // 🕵🏾‍♀️ U+1F575 U+1F3FE U+200D U+2640 U+FE0F (woman detective: medium dark skin tone)
  public static final int emoji_ios_1f575_1f3fe_200d_2640_fe0f = 2131232747;

  // 🕵🏿 U+1F575 U+1F3FF (detective: dark skin tone)
  public static final int emoji_ios_1f575_1f3ff = 2131232748;

  // 🕵🏿‍♀️ U+1F575 U+1F3FF U+200D U+2640 U+FE0F (woman detective: dark skin tone)
  public static final int emoji_ios_1f575_1f3ff_200d_2640_fe0f = 2131232749;

  // 🕵️‍♀️ U+1F575 U+FE0F U+200D U+2640 U+FE0F (woman detective)
  public static final int emoji_ios_1f575_fe0f_200d_2640_fe0f = 2131232750;

  // 🕶 U+1F576 (sunglasses)
  public static final int emoji_ios_1f576 = 2131232751;

  // 🕷 U+1F577 (spider)
  public static final int emoji_ios_1f577 = 2131232752;

  // 🕸 U+1F578 (spider web)
  public static final int emoji_ios_1f578 = 2131232753;

  // 🕹 U+1F579 (joystick)
  public static final int emoji_ios_1f579 = 2131232754;

  // 🕺 U+1F57A (man dancing)
  public static final int emoji_ios_1f57a = 2131232755;

  // 🕺🏻 U+1F57A U+1F3FB (man dancing: light skin tone)
  public static final int emoji_ios_1f57a_1f3fb = 2131232756;

  // 🕺🏼 U+1F57A U+1F3FC (man dancing: medium-light skin tone)
  public static final int emoji_ios_1f57a_1f3fc = 2131232757;

  // 🕺🏽 U+1F57A U+1F3FD (man dancing: medium skin tone)
  public static final int emoji_ios_1f57a_1f3fd = 2131232758;

  // 🕺🏾 U+1F57A U+1F3FE (man dancing: medium dark skin tone)
  public static final int emoji_ios_1f57a_1f3fe = 2131232759;

  // 🕺🏿 U+1F57A U+1F3FF (man dancing: dark skin tone)
  public static final int emoji_ios_1f57a_1f3ff = 2131232760;

  // 🖇 U+1F587 (linked paperclips)
  public static final int emoji_ios_1f587 = 2131232761;

  // 🖊 U+1F58A (lower left ballpoint pen)
  public static final int emoji_ios_1f58a = 2131232762;

  // 🖋 U+1F58B (lower left fountain pen)
  public static final int emoji_ios_1f58b = 2131232763;

  // 🖌 U+1F58C (lower left paintbrush)
  public static final int emoji_ios_1f58c = 2131232764;

  // 🖍 U+1F58D (lower left crayon)
  public static final int emoji_ios_1f58d = 2131232765;

  // 🖐 U+1F590 (raised hand with part between middle and ring fingers)
  public static final int emoji_ios_1f590 = 2131232766;

  // 🖐🏻 U+1F590 U+1F3FB (hand with fingers splayed: light skin tone)
  public static final int emoji_ios_1f590_1f3fb = 2131232767;

  // 🖐🏼 U+1F590 U+1F3FC (hand with fingers splayed: medium-light skin tone)
  public static final int emoji_ios_1f590_1f3fc = 2131232768;

  // 🖐🏽 U+1F590 U+1F3FD (hand with fingers splayed: medium skin tone)
  public static final int emoji_ios_1f590_1f3fd = 2131232769;

  // 🖐🏾 U+1F590 U+1F3FE (hand with fingers splayed: medium dark skin tone)
  public static final int emoji_ios_1f590_1f3fe = 2131232770;

  // 🖐🏿 U+1F590 U+1F3FF (hand with fingers splayed: dark skin tone)
  public static final int emoji_ios_1f590_1f3ff = 2131232771;

  // 🖕 U+1F595 (middle finger)
  public static final int emoji_ios_1f595 = 2131232772;

  // 🖕🏻 U+1F595 U+1F3FB (middle finger: light skin tone)
  public static final int emoji_ios_1f595_1f3fb = 2131232773;

  // 🖕🏼 U+1F595 U+1F3FC (middle finger: medium-light skin tone)
  public static final int emoji_ios_1f595_1f3fc = 2131232774;

  // 🖕🏽 U+1F595 U+1F3FD (middle finger: medium skin tone)
  public static final int emoji_ios_1f595_1f3fd = 2131232775;

  // 🖕🏾 U+1F595 U+1F3FE (middle finger: medium dark skin tone)
  public static final int emoji_ios_1f595_1f3fe = 2131232776;

  // 🖕🏿 U+1F595 U+1F3FF (middle finger: dark skin tone)
  public static final int emoji_ios_1f595_1f3ff = 2131232777;

  // 🖖 U+1F596 (vulcan salute)
  public static final int emoji_ios_1f596 = 2131232778;

  // 🖖🏻 U+1F596 U+1F3FB (vulcan salute: light skin tone)
  public static final int emoji_ios_1f596_1f3fb = 2131232779;

  // 🖖🏼 U+1F596 U+1F3FC (vulcan salute: medium-light skin tone)
  public static final int emoji_ios_1f596_1f3fc = 2131232780;

  // 🖖🏽 U+1F596 U+1F3FD (vulcan salute: medium skin tone)
  public static final int emoji_ios_1f596_1f3fd = 2131232781;

  // 🖖🏾 U+1F596 U+1F3FE (vulcan salute: medium dark skin tone)
  public static final int emoji_ios_1f596_1f3fe = 2131232782;

  // 🖖🏿 U+1F596 U+1F3FF (vulcan salute: dark skin tone)
  public static final int emoji_ios_1f596_1f3ff = 2131232783;

  // 🖤 U+1F5A4 (black heart)
  public static final int emoji_ios_1f5a4 = 2131232784;

  // 🖥 U+1F5A5 (desktop computer)
  public static final int emoji_ios_1f5a5 = 2131232785;

  // 🖨 U+1F5A8 (printer)
  public static final int emoji_ios_1f5a8 = 2131232786;

  // 🖱 U+1F5B1 (three button mouse)
  public static final int emoji_ios_1f5b1 = 2131232787;

  // 🖲 U+1F5B2 (trackball)
  public static final int emoji_ios_1f5b2 = 2131232788;

  // 🖼 U+1F5BC (framed picture)
  public static final int emoji_ios_1f5bc = 2131232789;

  // 🗂 U+1F5C2 (card index dividers)
  public static final int emoji_ios_1f5c2 = 2131232790;

  // 🗃 U+1F5C3 (card file box)
  public static final int emoji_ios_1f5c3 = 2131232791;

  // 🗄 U+1F5C4 (file cabinet)
  public static final int emoji_ios_1f5c4 = 2131232792;

  // 🗑 U+1F5D1 (wastebasket)
  public static final int emoji_ios_1f5d1 = 2131232793;

  // 🗒 U+1F5D2 (spiral note pad)
  public static final int emoji_ios_1f5d2 = 2131232794;

  // 🗓 U+1F5D3 (spiral calendar pad)
  public static final int emoji_ios_1f5d3 = 2131232795;

  // 🗜 U+1F5DC (compression)
  public static final int emoji_ios_1f5dc = 2131232796;

  // 🗝 U+1F5DD (old key)
  public static final int emoji_ios_1f5dd = 2131232797;

  // 🗞 U+1F5DE (rolled-up newspaper)
  public static final int emoji_ios_1f5de = 2131232798;

  // 🗡 U+1F5E1 (dagger)
  public static final int emoji_ios_1f5e1 = 2131232799;

  // 🗣 U+1F5E3 (speaking head)
  public static final int emoji_ios_1f5e3 = 2131232800;

  // 🗨 U+1F5E8 (left speech bubble)
  public static final int emoji_ios_1f5e8 = 2131232801;

  // 🗯 U+1F5EF (right anger bubble)
  public static final int emoji_ios_1f5ef = 2131232802;
}
