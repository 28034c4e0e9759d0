-- Stand-in for the central server, which cannot be had (it commands the controllers and keeps
-- their history). Here it is a plain register store: this script fills the H2 in-memory database
-- that SerwerZastepczy loads at start (RUNSCRIPT FROM 'classpath:/serwer.sql').

-- sterowniki i uzytkownicy
CREATE TABLE sterowniki(nazwa VARCHAR PRIMARY KEY, typ VARCHAR);
INSERT INTO sterowniki VALUES('kotlownia','mr210_sa34'),('strefy','mr208_t8');

CREATE TABLE uzytkownicy(sterownik VARCHAR, uzytkownik VARCHAR, haslo VARCHAR, uprawnienia INT);
INSERT INTO uzytkownicy VALUES
('kotlownia','jan','jan123',0),('kotlownia','serwis','serwis123',10),
('strefy','jan','jan123',0),('strefy','serwis','serwis123',10);

-- biezace wartosci rejestrow (surowe, temperatury w 0.1 stopnia)
CREATE TABLE wartosci(sterownik VARCHAR, rejestr INT, wartosc INT, PRIMARY KEY(sterownik, rejestr));

-- kotlownia (mr210_sa34, aplet 001)
INSERT INTO wartosci(sterownik, rejestr, wartosc) SELECT 'kotlownia', R, W FROM (VALUES
-- zegar: 12:30, sroda
(4000,0),(4001,30),(4002,12),(4006,2),
-- temperatury
(4071,-25),(4171,-18),(4074,385),(4075,452),(4076,418),(4077,395),(4078,212),(4079,350),(4080,205),
(4122,86),(4247,512),(4248,468),
-- pompy i zawory
(4134,100),(4136,1),(4137,1),(4111,0),(4087,1),(4089,0),(4091,2),(4093,0),(4086,0),(4170,0),
-- konfiguracja obwodow: wszystkie standardowe
(4148,1),(4149,1),(4150,1),(4151,1),
-- obwod 1
(4180,1),(4178,18),(4179,21),(4182,8),(4183,75),(4187,120),(4186,150),(4185,300),
-- obwod 2
(4190,1),(4188,17),(4189,21),(4191,7),(4192,70),(4196,120),(4195,150),(4194,300),
-- obwod 3
(4200,1),(4198,17),(4199,20),(4202,6),(4203,65),(4204,5),(4208,120),(4207,150),(4206,300),
-- obwod 4
(4212,1),(4210,16),(4211,20),(4214,5),(4215,55),(4216,25),(4220,120),(4219,150),(4218,300),
(4227,100),(4226,600),
-- obwod OB23
(4228,1),(4229,21),(4230,17),(4231,26),(4239,100),(4240,600),
-- program: obwod OB1, poniedzialek, 6:00-22:00
(4158,0),(4160,0),(4159,7),(4161,6),(4165,0),(4162,22),(4166,0),(4163,0),(4167,0),(4164,0),(4168,0),
-- tryb zima/lato
(4173,2),(4172,17),(4174,1),
-- kolektor, bufor, wspomaganie
(4125,1),(4236,7),(4237,60),(4147,45),(4146,0),(4126,5),(4127,8),(4123,10),(4124,120),(4128,30),
(4233,30),(4234,40)
) AS T(R, W);

-- strefy (mr208_t8, aplet 002)
INSERT INTO wartosci(sterownik, rejestr, wartosc) SELECT 'strefy', R, W FROM (VALUES
-- zegar: 12:30, sroda
(4000,0),(4001,30),(4002,12),(4006,2),
-- wejscia binarne i temperatury kanalow
(4065,0),(4066,1),
(4068,215),(4069,198),(4070,203),(4071,187),(4072,224),(4073,176),(4074,191),(4075,205),
-- wyjscia kanalow
(4085,1),(4086,0),(4087,1),(4088,0),(4089,0),(4090,0),(4091,0),(4092,0),(4093,0),
-- strefy: Tzad1, Tzad2, Tbin1, Tbin2, TMIN, TMAX
(4114,210),(4115,180),(4116,160),(4117,150),(4118,50),(4119,300),
(4120,200),(4121,170),(4122,150),(4123,140),(4124,50),(4125,300),
(4126,220),(4127,190),(4128,160),(4129,150),(4130,50),(4131,300),
(4132,200),(4133,170),(4134,150),(4135,120),(4136,50),(4137,300),
(4138,210),(4139,180),(4140,160),(4141,150),(4142,50),(4143,300),
(4144,200),(4145,170),(4146,150),(4147,120),(4148,50),(4149,300),
(4150,190),(4151,160),(4152,150),(4153,120),(4154,50),(4155,300),
(4156,180),(4157,160),(4158,150),(4159,120),(4160,50),(4161,300),
-- program: dzien, kopiowanie, obwod, godziny i minuty przedzialow (6:30-22:00)
(4202,0),(4203,7),(4204,0),(4205,6),(4209,30),(4206,22),(4210,0),(4207,0),(4208,0),(4211,0),(4212,0),
-- konfiguracja kanalow K1..K8
(4213,1),(4214,2),(4215,3),(4216,0),(4217,0),(4218,0),(4219,0),(4220,0)
) AS T(R, W);

-- nazwy temperatur sterownika i ich archiwizacja
CREATE TABLE rejestry_mr210_sa34(nazwa VARCHAR, archiwizacja INT, rejestr INT);
INSERT INTO rejestry_mr210_sa34 VALUES
('tzew',1,4071),('tzsr',1,4171),('tpow',1,4074),('tco1',1,4075),('tco2',1,4076),('tco3',1,4077),
('tco4',1,4079),('tb1',1,4247),('tb2',1,4248),('tkol',1,4122),('twe3',0,4078),('twe4',0,4080);

CREATE TABLE rejestry_mr208_t8(nazwa VARCHAR, archiwizacja INT, rejestr INT);
INSERT INTO rejestry_mr208_t8 VALUES
('tk1',1,4068),('tk2',1,4069),('tk3',1,4070),('tk4',1,4071),('tk5',1,4072),('tk6',1,4073),
('tk7',1,4074),('tk8',1,4075),('webin1',0,4065),('webin2',0,4066);

-- archiwum: jedna kolumna (stopnie) na archiwizowana temperature; doba 2026-12-01 co 10 minut
CREATE TABLE archiwum_mr210_sa34(sterownik VARCHAR, czas TIMESTAMP, tzew DOUBLE, tzsr DOUBLE,
tpow DOUBLE, tco1 DOUBLE, tco2 DOUBLE, tco3 DOUBLE, tco4 DOUBLE, tb1 DOUBLE, tb2 DOUBLE, tkol DOUBLE);
INSERT INTO archiwum_mr210_sa34
SELECT 'kotlownia', DATEADD(MINUTE, X * 10, TIMESTAMP '2026-12-01 00:00:00'),
ROUND(-2 + 4 * SIN((X - 54) / 23.0), 1), ROUND(-1.5 + 1.0 * SIN((X - 60) / 23.0), 1),
ROUND(38 - 3 * SIN((X - 54) / 23.0), 1), ROUND(45 - 4 * SIN((X - 54) / 23.0), 1),
ROUND(42 - 3.5 * SIN((X - 54) / 23.0), 1), ROUND(39 - 3 * SIN((X - 54) / 23.0), 1),
ROUND(35 - 2.5 * SIN((X - 54) / 23.0), 1), ROUND(51 + 3 * SIN(X / 23.0), 1),
ROUND(47 + 2.5 * SIN(X / 23.0), 1), ROUND(5 + 8 * SIN((X - 54) / 23.0), 1)
FROM SYSTEM_RANGE(0, 143);

CREATE TABLE archiwum_mr208_t8(sterownik VARCHAR, czas TIMESTAMP, tk1 DOUBLE, tk2 DOUBLE, tk3 DOUBLE,
tk4 DOUBLE, tk5 DOUBLE, tk6 DOUBLE, tk7 DOUBLE, tk8 DOUBLE);
INSERT INTO archiwum_mr208_t8
SELECT 'strefy', DATEADD(MINUTE, X * 10, TIMESTAMP '2026-12-01 00:00:00'),
ROUND(21 + 0.8 * SIN(X / 23.0), 1), ROUND(19.8 + 0.7 * SIN((X - 10) / 23.0), 1),
ROUND(20.3 + 0.6 * SIN((X - 20) / 23.0), 1), ROUND(18.7 + 0.9 * SIN(X / 23.0), 1),
ROUND(22.4 + 0.5 * SIN((X - 30) / 23.0), 1), ROUND(17.6 + 0.8 * SIN((X - 40) / 23.0), 1),
ROUND(19.1 + 0.6 * SIN(X / 23.0), 1), ROUND(20.5 + 0.7 * SIN((X - 50) / 23.0), 1)
FROM SYSTEM_RANGE(0, 143);

-- awarie
CREATE TABLE awarie(sterownik VARCHAR, czas TIMESTAMP, kod INT, opis VARCHAR);
INSERT INTO awarie VALUES
('kotlownia', TIMESTAMP '2026-12-01 03:12:00', 1, 'Awaria czujnika Tzew'),
('kotlownia', TIMESTAMP '2026-12-01 14:40:00', 5, 'Awaria czujnika Tco1'),
('kotlownia', TIMESTAMP '2026-12-02 07:05:00', 12, 'Przekroczenie maksymalnej temperatury bufora'),
('kotlownia', TIMESTAMP '2026-12-02 19:30:00', 20, 'Brak komunikacji ze sterownikiem'),
('strefy', TIMESTAMP '2026-12-01 05:20:00', 3, 'Awaria czujnika Tk3'),
('strefy', TIMESTAMP '2026-12-01 16:45:00', 1, 'Awaria czujnika Tk1'),
('strefy', TIMESTAMP '2026-12-02 09:10:00', 20, 'Brak komunikacji ze sterownikiem'),
('strefy', TIMESTAMP '2026-12-02 22:55:00', 8, 'Zadziałanie wejścia WeBin2');

-- zmiany parametrow (dopisywane przy kazdym zapisie rejestru)
CREATE TABLE zmiany(sterownik VARCHAR, czas TIMESTAMP, uzytkownik VARCHAR, rejestr INT, wartosc INT);
