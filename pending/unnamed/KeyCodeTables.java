/*
 * Builds during class initialization a fixed table from long keys to long values, an empty table
 * of the same type, and three groups that pair values from the table with further numbers. All
 * three fields are static finals set once in the static block and not changed by this class
 * afterwards. Across the whole table the entries are listed in non-decreasing value order while
 * the keys jump around. Several keys share one value, so the mapping is many-to-one and can't be
 * inverted without losing keys.
 */
package unnamed;

public abstract class KeyCodeTables {
    /**
     * Assigned only once, after the last put, from the local map built below.
     */
    public static final PermissionTag keyCodes;
    /**
     * Built with the no-argument constructor and given no entries here, unlike keyCodes, which
     * uses the constructor taking 0.
     */
    public static final PermissionTag emptyMap;
    public static final KeyCodeGroup[] keyMappings;

    static {
        // Entries go into a local first. A new entry placed by its value, not its key, keeps the
        // value ordering the whole block follows.
        PermissionTag map = new PermissionTag(0);

        map.put(464L, 18L);
        map.put(205L, 20L);

        map.put(142L, 65666L);
        map.put(143L, 65667L);

        // Keys 256 to 271 and 288 to 303 come in pairs that share one value, counting up by one
        // from 392961 to 392976. The keys from 304 onward carry on to 392991 but not in key order,
        // e.g. 310 maps to 392980 and 311 to 392983.
        map.put(256L, 392961L);
        map.put(288L, 392961L);
        map.put(257L, 392962L);
        map.put(289L, 392962L);
        map.put(258L, 392963L);
        map.put(290L, 392963L);
        map.put(259L, 392964L);
        map.put(291L, 392964L);
        map.put(260L, 392965L);
        map.put(292L, 392965L);
        map.put(261L, 392966L);
        map.put(293L, 392966L);
        map.put(262L, 392967L);
        map.put(294L, 392967L);
        map.put(263L, 392968L);
        map.put(295L, 392968L);
        map.put(264L, 392969L);
        map.put(296L, 392969L);
        map.put(265L, 392970L);
        map.put(297L, 392970L);
        map.put(266L, 392971L);
        map.put(298L, 392971L);
        map.put(267L, 392972L);
        map.put(299L, 392972L);
        map.put(268L, 392973L);
        map.put(300L, 392973L);
        map.put(269L, 392974L);
        map.put(301L, 392974L);
        map.put(270L, 392975L);
        map.put(302L, 392975L);
        map.put(271L, 392976L);
        map.put(303L, 392976L);
        map.put(304L, 392977L);
        map.put(305L, 392978L);
        map.put(306L, 392979L);
        map.put(310L, 392980L);
        map.put(312L, 392981L);
        map.put(316L, 392982L);
        map.put(311L, 392983L);
        map.put(313L, 392984L);
        map.put(314L, 392985L);
        map.put(315L, 392986L);
        map.put(317L, 392987L);
        map.put(318L, 392988L);
        map.put(307L, 392989L);
        map.put(308L, 392990L);
        map.put(309L, 392991L);

        // From here values rise from 458756 with no decrease while the keys are unordered, so
        // finding a key means scanning, not reading in key order.
        map.put(30L, 458756L);
        map.put(48L, 458757L);
        map.put(46L, 458758L);
        map.put(32L, 458759L);
        map.put(18L, 458760L);
        map.put(33L, 458761L);
        map.put(34L, 458762L);
        map.put(35L, 458763L);
        map.put(23L, 458764L);
        map.put(36L, 458765L);
        map.put(37L, 458766L);
        map.put(38L, 458767L);
        map.put(50L, 458768L);
        map.put(49L, 458769L);
        map.put(24L, 458770L);
        map.put(25L, 458771L);
        map.put(16L, 458772L);
        map.put(19L, 458773L);
        map.put(31L, 458774L);
        map.put(20L, 458775L);
        map.put(22L, 458776L);
        map.put(47L, 458777L);
        map.put(17L, 458778L);
        map.put(45L, 458779L);
        map.put(21L, 458780L);
        map.put(44L, 458781L);
        map.put(2L, 458782L);
        map.put(3L, 458783L);
        map.put(4L, 458784L);
        map.put(5L, 458785L);
        map.put(6L, 458786L);
        map.put(7L, 458787L);
        map.put(8L, 458788L);
        map.put(9L, 458789L);
        map.put(10L, 458790L);
        map.put(11L, 458791L);
        map.put(28L, 458792L);
        map.put(1L, 458793L);
        map.put(14L, 458794L);
        map.put(15L, 458795L);
        map.put(57L, 458796L);
        map.put(12L, 458797L);
        map.put(13L, 458798L);
        map.put(26L, 458799L);
        map.put(27L, 458800L);
        // 43 and 86 both map to 458801, and 458802 is skipped, so neither contiguous values nor
        // one key per value can be assumed.
        map.put(43L, 458801L);
        map.put(86L, 458801L);
        map.put(39L, 458803L);
        map.put(40L, 458804L);
        map.put(41L, 458805L);
        map.put(51L, 458806L);
        map.put(52L, 458807L);
        map.put(53L, 458808L);
        map.put(58L, 458809L);
        map.put(59L, 458810L);
        map.put(60L, 458811L);
        map.put(61L, 458812L);
        map.put(62L, 458813L);
        map.put(63L, 458814L);
        map.put(64L, 458815L);
        map.put(65L, 458816L);
        map.put(66L, 458817L);
        map.put(67L, 458818L);
        map.put(68L, 458819L);
        map.put(87L, 458820L);
        map.put(88L, 458821L);
        map.put(99L, 458822L);
        map.put(70L, 458823L);
        map.put(119L, 458824L);
        map.put(411L, 458824L);
        map.put(110L, 458825L);
        map.put(102L, 458826L);
        map.put(104L, 458827L);
        map.put(177L, 458827L);
        map.put(111L, 458828L);
        map.put(107L, 458829L);
        map.put(109L, 458830L);
        map.put(178L, 458830L);
        map.put(106L, 458831L);
        map.put(105L, 458832L);
        map.put(108L, 458833L);
        map.put(103L, 458834L);
        map.put(69L, 458835L);
        map.put(98L, 458836L);
        map.put(55L, 458837L);
        map.put(74L, 458838L);
        map.put(78L, 458839L);
        map.put(96L, 458840L);
        map.put(79L, 458841L);
        map.put(80L, 458842L);
        map.put(81L, 458843L);
        map.put(75L, 458844L);
        map.put(76L, 458845L);
        map.put(77L, 458846L);
        map.put(71L, 458847L);
        map.put(72L, 458848L);
        map.put(73L, 458849L);
        map.put(82L, 458850L);
        map.put(83L, 458851L);
        // 127 and 139 share 458853 just after the gap at 458852. Shared values recur elsewhere
        // too, e.g. 119 and 411, or 200 and 207.
        map.put(127L, 458853L);
        map.put(139L, 458853L);
        map.put(116L, 458854L);
        map.put(152L, 458854L);
        map.put(117L, 458855L);
        map.put(183L, 458856L);
        map.put(184L, 458857L);
        map.put(185L, 458858L);
        map.put(186L, 458859L);
        map.put(187L, 458860L);
        map.put(188L, 458861L);
        map.put(189L, 458862L);
        map.put(190L, 458863L);
        map.put(191L, 458864L);
        map.put(192L, 458865L);
        map.put(193L, 458866L);
        map.put(194L, 458867L);
        map.put(134L, 458868L);
        map.put(138L, 458869L);
        map.put(353L, 458871L);
        map.put(129L, 458873L);
        map.put(131L, 458874L);
        map.put(137L, 458875L);
        map.put(133L, 458876L);
        map.put(135L, 458877L);
        map.put(136L, 458878L);
        map.put(113L, 458879L);
        map.put(115L, 458880L);
        map.put(114L, 458881L);
        map.put(95L, 458885L);
        map.put(121L, 458885L);
        map.put(89L, 458887L);
        map.put(124L, 458889L);
        map.put(92L, 458890L);
        map.put(94L, 458891L);
        map.put(90L, 458898L);
        map.put(91L, 458899L);
        map.put(130L, 458915L);
        map.put(179L, 458934L);
        map.put(180L, 458935L);
        map.put(29L, 458976L);
        map.put(42L, 458977L);
        map.put(56L, 458978L);
        map.put(125L, 458979L);
        map.put(97L, 458980L);
        map.put(54L, 458981L);
        map.put(100L, 458982L);
        map.put(126L, 458983L);
        // The last run starts at 786528, far above the run before it, and still keeps value order,
        // with ties such as 161 and 162 both on 786616.
        map.put(358L, 786528L);
        map.put(370L, 786529L);
        map.put(225L, 786543L);
        map.put(224L, 786544L);
        map.put(405L, 786563L);
        map.put(174L, 786580L);
        map.put(402L, 786588L);
        map.put(403L, 786589L);
        map.put(200L, 786608L);
        map.put(207L, 786608L);
        map.put(201L, 786609L);
        map.put(167L, 786610L);
        map.put(208L, 786611L);
        map.put(168L, 786612L);
        map.put(163L, 786613L);
        map.put(165L, 786614L);
        map.put(128L, 786615L);
        map.put(166L, 786615L);
        map.put(161L, 786616L);
        map.put(162L, 786616L);
        map.put(164L, 786637L);
        map.put(209L, 786661L);
        map.put(155L, 786826L);
        map.put(215L, 786826L);
        map.put(429L, 786829L);
        map.put(397L, 786830L);
        map.put(583L, 786891L);
        map.put(160L, 786947L);
        map.put(206L, 786947L);
        map.put(210L, 786952L);
        map.put(217L, 786977L);
        map.put(159L, 786981L);
        map.put(156L, 786986L);
        map.put(182L, 787065L);

        // Being a static final assigned in the class initializer, the filled map is visible to
        // every thread once the class is initialized.
        keyCodes = map;
        emptyMap = new PermissionTag();

        // Each group's two TimeSpan pairs begin with values keyCodes produces: 458976 and 458980
        // come from keys 29 and 97, 458977 and 458981 from 42 and 54, 458978 and 458982 from 56
        // and 100. The second numbers run consecutively in array order, from 8589934848 up to
        // 8589934853.
        keyMappings = new KeyCodeGroup[] {
                new KeyCodeGroup(4096, new TimeSpan[] { new TimeSpan(458976L, 8589934848L), new TimeSpan(458980L, 8589934849L)}),
                new KeyCodeGroup(1, new TimeSpan[] { new TimeSpan(458977L, 8589934850L), new TimeSpan(458981L, 8589934851L)}),
                new KeyCodeGroup(2, new TimeSpan[] { new TimeSpan(458978L, 8589934852L), new TimeSpan(458982L, 8589934853L)}),
        };
    }
}
